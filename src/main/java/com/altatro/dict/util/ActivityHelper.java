package com.altatro.dict.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;

/**
 * Helpers of the older screens: background tasks, build and network state, the dictionary store.
 */
public class ActivityHelper {

    /**
     * Runs the task on the shared pool, beside the other tasks rather than after them.
     */
    @SuppressWarnings("unchecked")
    public static <P> void executeTask(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @SuppressWarnings("unchecked")
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        executeTask(task, params);
    }

    public static boolean isDebugBuild() {
        return (JniApi.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null
                : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Whether text is written in Chinese, which translation turns into the dictionary's language; other text is
     * translated into Chinese.
     */
    public static boolean isLanguageSupported(String text) {
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * Opens the store of dictionaries to download (DictMngOlnCategoryActivity, named so that this helper doesn't
     * wait on the screen's own classes).
     */
    public static void openDictStore(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.altatro.dict.activity.pref.DictMngOlnCategoryActivity"));
    }
}
