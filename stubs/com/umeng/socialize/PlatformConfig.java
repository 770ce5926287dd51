// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: the platforms' keys, which nothing here uses.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }

    public static void setSinaFileProvider(String authority) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setDing(String key) {
    }

    public static void setDingFileProvider(String authority) {
    }
}
