/*
 * Builds the video list from the R.array.video_urls string array, one ListVideoBean per URL in
 * array order, and hands that same list to the shared AliPlayerPreload.
 */
package com.aliyun.videolistbyplayer;

import android.content.Context;

import com.aliyun.videolistbyplayer.bean.ListVideoBean;
import com.aliyun.videolistbyplayer.player.AliPlayerPreload;

import java.util.LinkedList;

/**
 * 列表数据
 */
public class ListPlayerController {

    private final LinkedList<ListVideoBean> mData = new LinkedList<>();

    public ListPlayerController(Context context) {
        for (String url : context.getResources().getStringArray(R.array.video_urls)) {
            mData.add(new ListVideoBean(url));
        }
        // The preloader keeps this list itself, so it reads the same list that getData() returns.
        AliPlayerPreload.getInstance().setData(mData);
    }

    public LinkedList<ListVideoBean> getData() {
        return mData;
    }
}
