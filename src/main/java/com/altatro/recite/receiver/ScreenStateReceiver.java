/*
 * Responds to broadcasts when a recitation database is selected, as recorded by a ReciteDBInfo
 * read from the default shared preferences. One specific action starts KeyguardService, if a
 * boolean preference allows it and the service is not already running. Every other action launches
 * KeyGuardReciteActivity as a new task without transition animation and passes it the stored
 * database string. On Android 10 and later, that launch also requires EuUtil.canLaunchActivity to
 * agree.
 */
package com.altatro.recite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.KeyguardService;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.KeyGuardReciteActivity;
import com.altatro.utils.EuUtil;

import app.util2.AppUtils;

import app.strings.StringDecryptorHolder;

import android.app.ActivityOptions;

public class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String dbInfo = settings.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
        ReciteDBInfo selected = new ReciteDBInfo(dbInfo);
        // An id of -1 means no database is selected, so no action of any kind is handled.
        if (selected.cfg_db_id == -1)
            return;

        // Only this one action takes the service path; any other action falls through to launching
        // the activity.
        if (intent.getAction().equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            // The preference defaults to false, so the service stays off until it is explicitly
            // enabled.
            if (!settings.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false))
                return;
            // Exceptions from startService are swallowed so a refused start does not crash the
            // receiver.
            if (!AppUtils.isServiceRunning(context, KeyguardService.class)) {
                try {
                    context.startService(new Intent(context, KeyguardService.class));
                } catch (Exception ignored) {
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及以上：仅在 EuUtil 允许时启动
                if (EuUtil.canLaunchActivity(JniApi.getAppContext()) == false) return;
            }
            Intent i = new Intent(context, KeyGuardReciteActivity.class);
            // A receiver context is not an activity, so NEW_TASK is required; NO_ANIMATION and the
            // zero-resource custom animation below together suppress transitions.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The raw preference string is forwarded so the activity works from the same database
            // info this receiver checked.
            i.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), dbInfo);
            ActivityOptions options = ActivityOptions.makeCustomAnimation(context, 0, 0);
            try {
                context.startActivity(i, options.toBundle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
