// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: the analytics, which record and send nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onProfileSignOff() {
    }
}
