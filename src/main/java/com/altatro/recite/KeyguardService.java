/*
 * Keeps a started service running, often in the foreground, while a screen-related broadcast is
 * delivered to a ScreenStateReceiver. onCreate registers the receiver and, when a boolean
 * preference (default true) is set and JniApi holds an app context, promotes the service to the
 * foreground with a notification built by NotificationHelper. onDestroy undoes both steps in
 * reverse, then re-reads the same preference and, if it is still true, calls
 * QuickSearchActivity.onKeyguardServiceDestroyed. The static buildNotification is a separate
 * builder for a minimum-priority notification that opens ZalroTraActivity.
 */
package com.altatro.recite;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.receiver.ScreenStateReceiver;
import com.altatro.recite.ui.ZalroTraActivity;

import decoder.ByteStrings;

import app.util6.RomSettingsHelper;

import annotation.Nullable2;

import app.util2.NotificationHelper;

public class KeyguardService extends Service {

    /**
     * Both startForeground calls use this id, so the service's foreground notification is always
     * this one slot.
     */
    public static final int NOTIFICATION_ID = 21;

    private ScreenStateReceiver screenStateReceiver;
    private boolean keepAliveEnabled;

    /**
     * Title and text come from resources; the small icon is the default drawable when the
     * app_variant resource matches the decoded string, otherwise NotificationHelper.pickByVersion
     * chooses between the alternate and default drawable.
     */
    public static Notification buildNotification(Context context) {

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(context.getString(R.string.keyguard_notification_title));
        builder.setContentText(context.getString(R.string.keyguard_notification_text));
        if (context.getString(R.string.app_variant).equals(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
            builder.setSmallIcon(R.drawable.notification_icon);
        } else {
            builder.setSmallIcon(NotificationHelper.pickByVersion(R.drawable.notification_icon_alt, R.drawable.notification_icon));
        }
        builder.setPriority(Notification.PRIORITY_MIN);

        Intent mainIntent = new Intent(context, ZalroTraActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // makes it replace any existing task.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent instead of creating
        // another, and FLAG_IMMUTABLE is mandatory when targeting Android 12 or later.
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 2, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(mainPendingIntent);

        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        screenStateReceiver = new ScreenStateReceiver();
        IntentFilter screenIntentFilter = new IntentFilter(ByteStrings.toText(new byte[]{}, new byte[]{}));
        // Apps targeting Android 14 must state whether a dynamically registered receiver is
        // exported, so the not-exported flag is passed on that path.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            registerReceiver(screenStateReceiver, screenIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(screenStateReceiver, screenIntentFilter);
        }

        keepAliveEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(ByteStrings.toText(new byte[]{}, new byte[]{}), true);
        // Without the preference or the JniApi context the service stays a plain background
        // service.
        if (keepAliveEnabled && JniApi.getAppContext() != null) {
            if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                // Android 14 requires a foreground service type, here data sync.
                startForeground(NOTIFICATION_ID, NotificationHelper.buildNotification(this, NOTIFICATION_ID), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(NOTIFICATION_ID, NotificationHelper.buildNotification(this, NOTIFICATION_ID));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(screenStateReceiver);
        stopForeground(true);

        // Re-reads the preference rather than trusting the value cached in onCreate, so a change
        // made while running takes effect.
        keepAliveEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(ByteStrings.toText(new byte[]{}, new byte[]{}), true);
        if (keepAliveEnabled) {
            QuickSearchActivity.onKeyguardServiceDestroyed(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY has the system recreate the service after it is killed, redelivering a null
        // intent, which this method ignores.
        return Service.START_STICKY;
    }

    @Override
    @Nullable2
    public IBinder onBind(Intent intent) {
        return null;
    }

}
