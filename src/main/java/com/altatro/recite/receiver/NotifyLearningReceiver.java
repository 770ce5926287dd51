/*
 * Posts a study reminder notification when a reminder alarm broadcast arrives, naming the current
 * recitation database. The name comes from the open NativeRecite database when there is one.
 * Otherwise it comes from a ReciteDBInfo rebuilt from a string in the default shared preferences.
 * Reminder alarms are rescheduled only after a notification is posted.
 */
package com.altatro.recite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

import app.util2.NotificationHelper;
import app.util2.ReminderAlarm;

import app.strings.StringDecryptorHolder;

public class NotifyLearningReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that ReminderAlarm does not accept as its alarm are dropped before any
        // database or preference access.
        if (!ReminderAlarm.isAlarmIntent(intent, true)) return;
        String currentRecite = null;
        if (NativeRecite.getInstance().isDbOpen()) {
            // replaceFirst treats its first argument as a regular expression and removes only the
            // first match, leaving the rest of the name intact.
            currentRecite = NativeRecite.getInstance().getDbInfo().cfg_dbName.replaceFirst(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
        } else {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing entry yields an empty string, which is still parsed; the null check below
            // covers a result with no name.
            String dbInfo = settings.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
            ReciteDBInfo db = new ReciteDBInfo(dbInfo);
            if (db.cfg_dbName != null) {
                currentRecite = db.cfg_dbName.replaceFirst(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
            }
        }
        // Without a name, neither the notification nor the rescheduling happens.
        if (currentRecite != null) {
            String msg = String.format(context.getResources().getString(R.string.Lk), currentRecite);
            Intent mintent = MainTabActivity.Companion.createIntent(context);
            NotificationHelper.showNotification(context, mintent, msg, 102, NotificationHelper.getDefaultChannelId(), false, true);
            ReminderAlarm.rescheduleAll(context);
        }
    }
}
