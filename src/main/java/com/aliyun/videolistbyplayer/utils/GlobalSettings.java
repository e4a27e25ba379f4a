/*
 * Mutable static settings for player caching and the buffered threshold that starts preloading.
 */
package com.aliyun.videolistbyplayer.utils;

/**
 * 配置文件
 */
public class GlobalSettings {
    //Player cache 设置
    public static boolean CACHE_IS_ENABLE = true;
    public static int CACHE_MEMORY_SIZE = 10;
    public static int CACHE_SIZE = 20 * 1024;
    public static int CACHE_EXPIRED_TIME = 30;
    public static int CACHE_FREE_STORAGE_SIZE = 0;
    public static String CACHE_DIR = ""; // cache dir path
    /**
     * Compared against the BufferedPosition info value before preloading starts.
     */
    public static int DURATION = 5000;
}
