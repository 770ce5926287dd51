/*
 * Passes the app-exit broadcast, which LoadContentRunnable registers for MainActivity, on to
 * MainActivity.notifyAppExit without reading the intent.
 */
package com.altatro.dict.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * MainActivity's receiver of "com.altatro.app_exit": tells the registered exit callback.
 */
final class AppExitReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    AppExitReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity.notifyAppExit();
    }
}
