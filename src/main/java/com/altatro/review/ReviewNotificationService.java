/*
 * Schedules a daily review reminder and posts it as a notification. Each start command cancels any
 * pending timer and reads the reminder time from default shared preferences, falling back to
 * 21:00. It then schedules a single TimerTask at the next occurrence of that time. When the task
 * fires, it checks the reminder switch and the count ReviewCardStore.getCount returns for the last
 * opened book. If there is something to show, it may show the quick search bar and then posts a
 * notification that opens ReviewActivity. The notification uses a fixed id shared with
 * cancelNotification, so the reminder can be cleared from outside the service.
 */
package com.altatro.review;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.altatro.dict.AppResources;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.review.activity.ReviewActivity;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.entities.ReviewConstants;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ReviewNotificationService extends Service {

	/**
	 * Holds at most one pending reminder. onStartCommand swaps in a fresh Timer because a
	 * cancelled java.util.Timer throws IllegalStateException on schedule.
	 */
	private Timer timer = new Timer();
	/**
	 * Fixed id, so a newly posted reminder replaces the previous one and the static
	 * cancelNotification can remove it.
	 */
	private static int notificationId = 10001;
	private long triggerTime;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Cancelling drops the previously scheduled task, so repeated start commands never stack
		// several reminders.
		if (timer != null) {
			timer.cancel();
			timer = new Timer();
		}
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// The stored value must look like "HH:mm"; "21:00" splits into ["21", "00"]. A value
		// without a colon fails at time[1], and non-digits fail in parseInt.
		String[] time = preferences.getString(ReviewConstants.RECITE_NOTIF_TIME, "21:00").split(":");

		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
		c.set(Calendar.MINUTE, Integer.parseInt(time[1]));
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);

		// if today's reminder time has already passed, schedule it for tomorrow
		Date date = c.getTime();
		// Example: with 21:00 set and the command arriving at 22:30, today's 21:00 is already
		// past, so the reminder moves to 21:00 the next day.
		if (date.getTime() < System.currentTimeMillis()) {
			c.add(Calendar.DAY_OF_YEAR, 1);
			date = c.getTime();
		}
		triggerTime = date.getTime();
		// A one-shot schedule at a fixed Date. The task never reschedules itself, so a later
		// reminder needs another onStartCommand.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {

				SharedPreferences preferences = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());
				// Reminders are on unless the preference was explicitly set to false.
				if (preferences.getBoolean(ReviewConstants.RECITE_NOTIF_OPEN, true)) {
					final long bookId = preferences
							.getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);
					// bookId falls back to 0 when no book was ever opened. A zero count posts
					// nothing.
					final long count = ReviewCardStore.getCount(bookId,
                            String.valueOf(bookId));
					if (count == 0) {
						return;
					}
						// Any failure showing the quick search bar is swallowed, so the
						// notification is still posted.
						try {
							boolean quickSearch =  PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
								.getBoolean("tool_general_quicksearchbar", true);
							if(quickSearch){
								QuickSearchActivity.showQuickSearchBar(getApplicationContext());
							}
						} catch (Exception e) {}
						
						NotificationManager notificationManager = (NotificationManager) getApplicationContext()
								.getSystemService(Context.NOTIFICATION_SERVICE);
						NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(
								getApplicationContext());
						Intent intent = new Intent(
								getApplicationContext(),
								ReviewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						PendingIntent intent2 = PendingIntent.getActivity(
								getApplicationContext(), 0, intent, 0);
						notifBuilder
								.setContentIntent(intent2)
								.setAutoCancel(true)
								.setSmallIcon(
										AppResources.DrawableRes.ic_launcher)
								.setContentTitle(
										getApplicationContext().getString(
												AppResources.StringRes.app_name))
								.setContentText(
										count
												+ " "
												+ getString(AppResources.StringRes.recite_notifservice_msg));

						Notification notification = notifBuilder.build();
						notificationManager.notify(notificationId, notification);
				}
			}
		}, new Date(triggerTime));
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * Removes the reminder by the shared id. Failures are only printed, so callers such as
	 * ReviewActivity.onCreate never see an exception.
	 */
	public static void cancelNotification(Context context){
		try {
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(notificationId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
