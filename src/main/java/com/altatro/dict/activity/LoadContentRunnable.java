package com.altatro.dict.activity;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Loads MainActivity's content once storage is ready: builds the content and the menu, registers the preference
 * listener and the app-exit receiver (both unregistered in onDestroy), and starts the Peldenia service unless
 * "tool_lp_enable" is off.
 */
final class LoadContentRunnable implements Runnable {
    private final MainActivity activity;

    LoadContentRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initContent();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.registerOnSharedPreferenceChangeListener(activity);
        LocalBroadcastManager.getInstance(activity).registerReceiver(activity.appExitReceiver,
                new IntentFilter("com.altatro.app_exit"));
        if (prefs.getBoolean("tool_lp_enable", true)) {
            activity.startPeldeniaService();
        }
        activity.isReady = true;
    }
}
