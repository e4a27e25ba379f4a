/*
 * Holds the fixed URL of one video in the list.
 */
package com.aliyun.videolistbyplayer.bean;

/**
 * 列表中的一个视频
 */
public class ListVideoBean {

    private final String mUrl;

    public ListVideoBean(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
