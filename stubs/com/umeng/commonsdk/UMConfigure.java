// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: its start-up, which sends nothing here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
