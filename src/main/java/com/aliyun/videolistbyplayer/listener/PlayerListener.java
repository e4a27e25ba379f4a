/*
 * Callbacks keyed by list position for player info, preparation and play-state changes.
 */
package com.aliyun.videolistbyplayer.listener;

import com.aliyun.player.bean.InfoBean;

/**
 * 播放器控制相关监听
 */
public interface PlayerListener {

    void onInfo(int position, InfoBean infoBean);

    void onPrepared(int position);

    void onPlayStateChanged(int position, boolean isPlaying);

}
