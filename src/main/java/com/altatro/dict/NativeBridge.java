package com.altatro.dict;

/**
 * The account state that the app's native user session keeps. That session and the account server are not in
 * the source and can't be had: this plain stand-in answers as for a user who has not signed in, with no VIP plan,
 * no recite database downloaded and debug mode off.
 */
public class NativeBridge {
    public static boolean vipActivated;

    public static boolean isLoggedIn() {
        return false;
    }

    public static String getUserName() {
        return "";
    }

    public static String getUserIntro() {
        return "";
    }

    public static String getVipName() {
        return "";
    }

    public static String getVipLevel() {
        return "";
    }

    public static int getLocalDbCount() {
        return 0;
    }

    public static boolean isDebugMode() {
        return false;
    }
}
