// Stand-in for the player SDK's player: it decodes and shows nothing, and keeps what the tests read.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;

public class AliPlayer {

    public boolean autoPlay;
    public UrlSource dataSource;
    public int prepareCount;
    public OnInfoListener onInfoListener;
    public boolean released;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDataSource(UrlSource dataSource) {
        this.dataSource = dataSource;
    }

    public void prepare() {
        prepareCount++;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    /**
     * Ignores the surface, whereas the SDK player draws video onto it.
     */
    public void setSurface(Surface surface) {
    }

    public void release() {
        released = true;
    }

    public interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }
}
