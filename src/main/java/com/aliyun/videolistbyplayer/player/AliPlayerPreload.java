/*
 * Shared preloader that asks MediaLoader to fetch videos of the list given to setData, and cancels
 * a fetch by its URL. setData must be called before the other methods.
 */
package com.aliyun.videolistbyplayer.player;

import com.aliyun.loader.MediaLoader;
import com.aliyun.videolistbyplayer.bean.ListVideoBean;
import com.aliyun.videolistbyplayer.utils.GlobalSettings;

import java.util.List;

/**
 * 列表视频预加载
 */
public class AliPlayerPreload {

    private static final AliPlayerPreload sInstance = new AliPlayerPreload();

    private List<ListVideoBean> mData;

    public static AliPlayerPreload getInstance() {
        return sInstance;
    }

    public void setData(List<ListVideoBean> data) {
        mData = data;
    }

    public void moveToSerial(int position) {
        // Loads every later video: at position 0 of 5 it queues positions 1 to 4, and at the last
        // position it queues nothing.
        for (ListVideoBean bean : mData.subList(position + 1, mData.size())) {
            MediaLoader.getInstance().load(bean.getUrl(), GlobalSettings.DURATION);
        }
    }

    public void cancel(int position) {
        MediaLoader.getInstance().cancel(mData.get(position).getUrl());
    }
}
