/*
 * Watches the clipboard from a started, unbound service and, when a copied text passes its
 * auto-lookup preference check, opens PeldeniaActivity with that text in a new task. The watcher
 * callback is posted to the main looper, so the handler, the static pause flag and the pending
 * notification task are all used on the main thread. On one ROM type, each launch also schedules a
 * notification a second later that opens a settings screen.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.PeldeniaActivity;
import com.altatro.dict.util.JniApi;

import app.bootstrap.MainApplication2;
import app.util6.ExternalAppLauncher;
import app.util6.RomSettingsHelper;
import app.util2.AppUtils;
import app.util2.ClipboardHelper;
import app.util2.NotificationHelper;

import decoder.ByteStrings;

public class PeldeniaService extends Service
{

	/**
	 * Static, so the pause applies to every instance; it is cleared after each clip that is not
	 * ignored, so one pause suppresses only one launch.
	 */
	static private boolean peldeniaPaused = false;
    private Handler mainHandler;
    private Runnable pendingNotify;

    public PeldeniaService()
    {
        mainHandler = new Handler(Looper.getMainLooper());
    }

	public static void resumePeldenia()
	{
		peldeniaPaused = false;
	}

	public static void pausePeldenia()
	{
		peldeniaPaused = true;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Binding is not supported; the service is used only through startService.
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
        JniApi.init(getApplicationContext());

        final PeldeniaService service = this;
        ClipboardHelper.startClipboardWatch(this, (uri, text) -> mainHandler.post(() -> {
            // Ignored clips return before the pause flag is cleared, so a pause carries over to
            // the next clip.
            if (ClipboardHelper.isIgnoredClip(text)) {
                return;
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service.getApplicationContext());

            // Each kind of copied text has its own auto-lookup preference
            boolean auto = false;
            if (AppUtils.isLongText(text))
                auto = prefs.getBoolean(ByteStrings.toText(new byte[]{}
                        , new byte[]{}), true);
            else if (AppUtils.isSingleLineType(text))
                auto = prefs.getBoolean(ByteStrings.toText(new byte[]{}
                        , new byte[]{}), true);
            else
                auto = text.length() > 2
                        && prefs.getBoolean(ByteStrings.toText(new byte[]{}
                                , new byte[]{}), true);

            if (!auto) {
                resumePeldenia();
                return;
            }

            // Launches only when not paused and when MainApplication2 reports no resumed activity.
            if (!peldeniaPaused && !MainApplication2.hasResumedActivity()) {
				Intent lpIntent = new Intent(getApplicationContext(), PeldeniaActivity.class);
				lpIntent.setAction(ExternalAppLauncher.primaryAction);
                lpIntent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), text);
                // A Service context has no task of its own, so starting an activity from it needs
                // this flag.
                lpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(lpIntent);

                if (RomSettingsHelper.isRomTypeA()) {
                    createNotifyTask(JniApi.getAppContext());
                    scheduleNotify();
                }
			}

            resumePeldenia();
		}));
	}

    private void scheduleNotify()
    {
        if (pendingNotify == null) {
            createNotifyTask(JniApi.getAppContext());
        }
        // Cancelling the earlier post first means copies less than a second apart produce one
        // notification, a second after the last copy.
        mainHandler.removeCallbacks(pendingNotify);
        mainHandler.postDelayed(pendingNotify, 1000);
    }

    private void createNotifyTask(final Context context)
    {
        pendingNotify = () -> {
            SharedPreferences prefs = MainApplication2.prefs;
            long r = prefs.getLong(ByteStrings.toText(new byte[]{}
                    , new byte[]{}), 0);
            long t = System.currentTimeMillis();
            // A stored value of 0 makes the difference huge, so the notification shows; a
            // timestamp under 10000 ms old suppresses it.
            if (t - r > 10000) {
                String title = context.getResources().getString(R.string.Bw);
                Intent intent = RomSettingsHelper.getSettingsIntent(context);
                // The fixed id 101 makes each new notification replace the previous one.
                NotificationHelper.showNotification(context, intent, title, 101
                        , NotificationHelper.getDefaultChannelId()
                        , false, true);
            }
        };
    }

	public static void startPeldenia(Context context)
	{
		Intent intent = new Intent(context, PeldeniaService.class);
		context.startService(intent);
	}

	public static void stopPeldenia(Context context)
	{
		Intent intent = new Intent(context, PeldeniaService.class);
		context.stopService(intent);
	}

	@Override
	public void onDestroy()
	{
		ClipboardHelper.stopClipboardWatch();
		super.onDestroy();
	}
}
