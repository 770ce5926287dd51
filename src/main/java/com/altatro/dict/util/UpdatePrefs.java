package com.altatro.dict.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.dict.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.strings.StringDecryptorHolder;
import app.util6.ThreadHelper;

/**
 * The settings screen's update check: asks the app's web service (its address is hidden) for the latest version
 * name and, when it differs from this one, offers the download page. The time of the last check is kept.
 */
public class UpdatePrefs {
    private static final String KEY_LAST_CHECK = "pref_last_check_version_time";
    private static final String VERSION_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /** Whether the last check found a version other than this one. */
    public static volatile boolean newVersion;

    private final Activity activity;
    private final SharedPreferences prefs;

    public UpdatePrefs(Activity activity) {
        this.activity = activity;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    public long getLastCheckTime() {
        return prefs.getLong(KEY_LAST_CHECK, 0);
    }

    /**
     * Checks and also says when there is no newer version or the service can't be reached.
     */
    public void checkNow() {
        check(true);
    }

    /**
     * Checks and speaks up only when there is a newer version.
     */
    public void checkSilently() {
        check(false);
    }

    private void check(final boolean tell) {
        prefs.edit().putLong(KEY_LAST_CHECK, System.currentTimeMillis()).apply();
        ThreadHelper.INSTANCE.runInBackground(new Runnable() {
            @Override
            public void run() {
                final String latest = fetchLatestVersion();
                newVersion = !TextUtils.isEmpty(latest) && !latest.equals(ViewUtils.getVersionName(activity));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (TextUtils.isEmpty(latest)) {
                            if (tell) {
                                Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
                            }
                        } else if (newVersion) {
                            // a platform dialog: the settings screen's Sherlock theme isn't an AppCompat one
                            new AlertDialog.Builder(activity).setTitle(R.string.upgrade_title).setMessage(latest)
                                    .setNegativeButton(R.string.upgrade_cancel, null)
                                    .setPositiveButton(R.string.upgrade_ok, (dialog, which) -> ViewUtils.openApkDownload(activity))
                                    .show();
                        } else if (tell) {
                            Toast.makeText(activity, R.string.update_done, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * The latest version name the service answers, or null when it can't be reached.
     */
    private static String fetchLatestVersion() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(VERSION_URL).openConnection();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),
                    "UTF-8"))) {
                String line = reader.readLine();
                return line == null ? null : line.trim();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
