// Stand-in for Crashlytics (Fabric), which no registry serves: crash reporting that records and sends nothing.
package com.crashlytics.android;

import android.content.Context;

public class Crashlytics {
    public static void start(Context context) {
    }
}
