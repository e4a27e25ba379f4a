// Stand-in for the player SDK's media loader: it loads nothing and keeps what is loading.
package com.aliyun.loader;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    private static final MediaLoader sInstance = new MediaLoader();

    public final List<String> loading = new ArrayList<>();

    public static MediaLoader getInstance() {
        return sInstance;
    }

    /**
     * Duration is ignored here, unlike the SDK, which loads that length.
     */
    public void load(String url, long duration) {
        loading.add(url);
    }

    public void cancel(String url) {
        loading.remove(url);
    }
}
