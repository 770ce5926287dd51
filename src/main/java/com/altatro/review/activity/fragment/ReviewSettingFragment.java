/*
 * Shows and edits the review settings of the book whose id is stored under the last-open-book
 * preference: its deadline, name and daily pause, plus automatic speech, the notification switch
 * and the notification time. onViewCreated binds the rows, registers a local broadcast receiver
 * and calls refreshSettings, which loads the book and preferences into the views and attaches
 * check-box listeners that write changes straight back. onClick handles row taps: it toggles the
 * same values, opens the time and date pickers, starts book selection or asks to confirm a reset.
 * Saving a new deadline and finishing a reset both send RECITE_CHARTVIEW_REVIEW, which this
 * fragment's own receiver catches to reload the views until onDestroy removes it.
 */
package com.altatro.review.activity.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.dict.AppResources;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.review.activity.ReviewSelectBookActivity;
import com.altatro.review.common.db.dao.ReviewBookDao;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewConstants;
import com.altatro.review.common.util.ReviewScheduler;

import java.util.Calendar;

public class ReviewSettingFragment extends BaseFragment implements
		View.OnClickListener {

	private TextView timeSettingDetailText;
	private TextView bookNameSettingDetailText;
	private CheckBox speechSettingCheck;
	private TextView timeNotifSettingDetailText;
	/**
	 * Book last loaded by refreshSettings or createDateDialog; the pause toggles and the reset
	 * task read and save this instance, so it is null until a book with lastOpenBookId exists.
	 */
	private ReviewBookEntity reviewBook;
	/**
	 * Id read from the RECITE_LAST_OPEN_BOOK_ID preference, 0 when the key is absent;
	 * refreshSettings re-reads it, so a book picked in ReviewSelectBookActivity takes effect on
	 * the next refresh.
	 */
	private long lastOpenBookId;
	private CheckBox notifSettingCheck;
	private CheckBox pauseSettingCheck;
	/**
	 * Created by showResetProgress and dismissed by ResetTask once the reset finishes.
	 */
	private ProgressDialog progressDialog;
	private SharedPreferences preferences;

	private RelativeLayout timeSettingLay;
	private RelativeLayout speechSettingLay;
	private RelativeLayout resetSettingLay;
	private RelativeLayout notificationSettingLay;
	private RelativeLayout timeNotifSettingLay;
	private RelativeLayout bookNameSettingLay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(
				AppResources.LayoutRes.recite_setting_fragment_view, null);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The default shared preferences hold the last open book id, the notification time and the
		// speech and notification switches that every handler below reads or writes.
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

		bookNameSettingDetailText = (TextView) view
				.findViewById(AppResources.IdRes.book_name_setting_detailtext);

		notificationSettingLay = (RelativeLayout) view
				.findViewById(AppResources.IdRes.notification_setting_lay);
		notificationSettingLay.setOnClickListener(this);

		timeSettingLay = (RelativeLayout) view
				.findViewById(AppResources.IdRes.time_setting_lay);
		timeSettingLay.setOnClickListener(this);

		speechSettingLay = (RelativeLayout) view
				.findViewById(AppResources.IdRes.speech_setting_lay);
		speechSettingLay.setOnClickListener(this);

		resetSettingLay = (RelativeLayout) view
				.findViewById(AppResources.IdRes.reset_setting_lay);
		resetSettingLay.setOnClickListener(this);

		timeSettingDetailText = (TextView) view
				.findViewById(AppResources.IdRes.time_setting_detailtext);
		speechSettingCheck = (CheckBox) view
				.findViewById(AppResources.IdRes.speech_setting_check);
		notifSettingCheck = (CheckBox) view
				.findViewById(AppResources.IdRes.notif_setting_check);
		pauseSettingCheck = (CheckBox) view
				.findViewById(AppResources.IdRes.pause_setting_check);
		timeNotifSettingLay = (RelativeLayout) view
				.findViewById(AppResources.IdRes.time_notif_setting_lay);
		timeNotifSettingLay.setOnClickListener(this);
		timeNotifSettingDetailText = (TextView) view
				.findViewById(AppResources.IdRes.time_notif_setting_detailtext);

		lastOpenBookId = preferences.getLong(
				ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);

		bookNameSettingLay = (RelativeLayout) view
				.findViewById(AppResources.IdRes.book_name_setting_lay);
		bookNameSettingLay.setOnClickListener(this);

		View pause_setting_lay = view
				.findViewById(AppResources.IdRes.pause_setting_lay);
		pause_setting_lay.setOnClickListener(this);

		// Listens for the same action that createDateDialog and ResetTask broadcast, so changes
		// made here and elsewhere reload the views.
		LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(
				refreshReceiver,
				new IntentFilter(ReviewConstants.RECITE_CHARTVIEW_REVIEW));
		refreshSettings();
	}

	/**
	 * Reloads every displayed setting when RECITE_CHARTVIEW_REVIEW arrives; exceptions are only
	 * printed, so a failed reload leaves the previous values on screen.
	 */
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				System.gc();
				refreshSettings();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Fills the views from the stored book and preferences and installs the check-box listeners.
	 * The book part sits in its own try block, so a missing book or a DAO failure still lets the
	 * notification time, speech and notification switches load; with no book the deadline, name
	 * and pause views keep whatever they showed before.
	 */
	private void refreshSettings() {
		try {
			lastOpenBookId = preferences.getLong(
					ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);

			reviewBook = ReviewBookDao.getBook(lastOpenBookId);

			if (reviewBook != null) {
				String time = ReviewScheduler.formatDate(reviewBook.getFinishTime());
				timeSettingDetailText.setText(time);

				bookNameSettingDetailText.setText(reviewBook.getBookName());

				// The pause flag is stored as an int: any nonzero value means paused, and the
				// listener below writes back 1 or 0.
				boolean dayPause = reviewBook.getDayPause() != 0;
				pauseSettingCheck.setChecked(dayPause);
				pauseSettingCheck
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(CompoundButton v,
									boolean isChecked) {
								reviewBook.setDayPause(isChecked ? 1 : 0);
								ReviewBookDao.saveBook(reviewBook);
							}
						});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The notification time is kept as an "HH:mm" string, "21:00" when none has been saved.
		String notifTime = preferences.getString(ReviewConstants.RECITE_NOTIF_TIME, "21:00");
		timeNotifSettingDetailText.setText(notifTime);

		// Speech defaults to off and notifications to on when the keys have never been written.
		boolean autoSpeech = preferences.getBoolean(
				ReviewConstants.RECITE_SPEECH_AUTO_KEY, false);
		speechSettingCheck.setChecked(autoSpeech);
		speechSettingCheck
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton v,
							boolean isChecked) {
						preferences.edit()
								.putBoolean(
										ReviewConstants.RECITE_SPEECH_AUTO_KEY,
										isChecked).commit();
					}
				});

		boolean autoNotification = preferences.getBoolean(ReviewConstants.RECITE_NOTIF_OPEN, true);
		notifSettingCheck.setChecked(autoNotification);
		notifSettingCheck
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton v,
							boolean isChecked) {
						preferences.edit()
								.putBoolean(ReviewConstants.RECITE_NOTIF_OPEN,
										isChecked).commit();
					}
				});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (refreshReceiver != null) {
			LocalBroadcastManager.getInstance(
					getActivity()).unregisterReceiver(refreshReceiver);
		}
	}

	@Override
	public void onClick(View v) {
		// Each row forwards a tap to its control: the speech and notification rows flip their
		// check box and commit the flipped value themselves, the time row opens a picker seeded
		// from the stored time, the date row opens the deadline picker.
		if (v.getId() == AppResources.IdRes.time_setting_lay) {
			try {
				createDateDialog().show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v.getId() == AppResources.IdRes.speech_setting_lay) {
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(getActivity());

			boolean isChecked = speechSettingCheck.isChecked();
			speechSettingCheck.setChecked(!isChecked);

			preferences.edit()
					.putBoolean(ReviewConstants.RECITE_SPEECH_AUTO_KEY,
							!isChecked).commit();
		} else if (v.getId() == AppResources.IdRes.notification_setting_lay) {
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(getActivity());

			boolean isChecked = notifSettingCheck.isChecked();
			notifSettingCheck.setChecked(!isChecked);

			preferences.edit()
					.putBoolean(ReviewConstants.RECITE_NOTIF_OPEN, !isChecked)
					.commit();
		} else if (v.getId() == AppResources.IdRes.time_notif_setting_lay) {
	        String notifTime = preferences.getString(ReviewConstants.RECITE_NOTIF_TIME, "21:00");
	        // Splitting "21:00" gives "21" and "00", which become the picker's starting hour 21
	        // and minute 0.
	        String[] notifs = notifTime.split(":");
			final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
				public void onTimeSet(android.widget.TimePicker view,
						int hourOfDay, int minute) {
					// Hours and minutes are zero-padded so the saved string keeps the "HH:mm"
					// shape the split above expects, e.g. 9 and 5 become "09:05".
					String hourStr = hourOfDay < 10 ? "0" + hourOfDay
							: String.valueOf(hourOfDay);
					String minuteStr = minute < 10 ? "0" + minute : String
							.valueOf(minute);
					preferences.edit().putString(ReviewConstants.RECITE_NOTIF_TIME, hourStr+":"+minuteStr).commit();
					timeNotifSettingDetailText.setText(hourStr + ":"
							+ minuteStr);
					// The alarm is rescheduled right after the new time is committed, so it reads
					// the updated preference.
					MainApplication.updateNotificationAlarm(getActivity());
				}

			};

			TimeSettingDialog timeDialog = new TimeSettingDialog(
					getActivity(),
					timeSetListener,
					Integer.parseInt(notifs[0]),
					Integer.parseInt(notifs[1]), true);

			timeDialog.show();
		} else if (v.getId() == AppResources.IdRes.book_name_setting_lay) {
			startActivity(new Intent(getSherlockActivity(),
					ReviewSelectBookActivity.class));
		} else if (v.getId() == AppResources.IdRes.reset_setting_lay) {
			showResetConfirm();
		} else if (v.getId() == AppResources.IdRes.pause_setting_lay) {
			// The pause row does nothing until a book has been loaded.
			if (reviewBook == null) {
				return;
			}
			boolean dayPause = reviewBook.getDayPause() != 0;
			pauseSettingCheck.setChecked(!dayPause);
			reviewBook.setDayPause(pauseSettingCheck.isChecked() ? 1 : 0);
			ReviewBookDao.saveBook(reviewBook);
		}
	}

	/**
	 * Passes every constructor argument through to TimePickerDialog unchanged; its only difference
	 * from the base class is the empty onStop below.
	 */
	class TimeSettingDialog extends TimePickerDialog {

		public TimeSettingDialog(Context context, OnTimeSetListener callBack,
				int hourOfDay, int minute, boolean is24HourView) {
			super(context, callBack, hourOfDay, minute, is24HourView);
		}

		@Override
		protected void onStop() {
			// Intentionally does not call super.onStop()
		}

	}

	/**
	 * Same pattern as TimeSettingDialog, applied to DatePickerDialog.
	 */
	class DateSettingDialog extends DatePickerDialog {

		public DateSettingDialog(Context context,
				OnDateSetListener callBack, int year, int monthOfYear,
				int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
		}

		@Override
		protected void onStop() {
			// Intentionally does not call super.onStop()
		}
	}

	/**
	 * Builds the deadline picker, starting on today's date unless the book has a stored finish
	 * time. That time is formatted and cut at fixed positions: characters 0 to 4 give the year, 5
	 * to 7 the month and 8 to the end the day. The month is reduced by one because Calendar and
	 * DatePicker count months from 0; if any part fails to parse, the picker keeps today's values
	 * for the fields not yet replaced.
	 */
	protected Dialog createDateDialog() {
		// get the current date
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		reviewBook = ReviewBookDao.getBook(lastOpenBookId);
		if (reviewBook != null) {
			String bookTime = ReviewScheduler.formatDate(reviewBook.getFinishTime());
			if (bookTime != null) {
				try {
					year = Integer.parseInt(bookTime.substring(0, 4));
					month = Integer.parseInt(bookTime.substring(5, 7)) - 1;
					day = Integer.parseInt(bookTime.substring(8,
							bookTime.length()));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

		// create the dialog
		final DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int month,
					int day) {
				try {
					// The picker's month is zero-based, so it is raised by one and padded back to
					// two digits before building the date string.
					String monthStr = (month + 1) < 10 ? "0" + (month + 1)
							: "" + (month + 1);
					String dayStr = day < 10 ? "0" + day : "" + day;
					// The deadline is the last second of the chosen day, so picking today is still
					// accepted until 23:59:59.
					String dateStr = year + "-" + monthStr + "-" + dayStr
							+ " " + "23:59:59";
					long finishTime = ReviewScheduler.parseTime(dateStr);
					// A deadline already in the past shows a toast and reopens a fresh picker
					// instead of saving.
					if (finishTime < System.currentTimeMillis()) {
						Toast.makeText(getActivity(),
								"Time Error.", Toast.LENGTH_SHORT).show();

						Dialog dialog = createDateDialog();
						dialog.show();
					} else {
						long bookId = PreferenceManager
								.getDefaultSharedPreferences(
										getSherlockActivity()).getLong(
										ReviewConstants.RECITE_LAST_OPEN_BOOK_ID,
										0);
						long cardTotal = ReviewCardStore.getCardCount(bookId);
						// Whole days left, rounded down: a deadline 10.5 days away gives 10, today
						// gives 0.
						long dayCount = (ReviewScheduler.parseTime(dateStr) - System
								.currentTimeMillis()) / (1000 * 3600 * 24);
						// Cards per day are spread over at least 2 days: 300 cards with 10 days
						// left give 300 / 9 = 33, while with 0 days left the divisor becomes 3 - 1
						// = 2, giving 150.
						long everyDayCount = cardTotal / (Math.max(dayCount, 3L) - 1);

						ReviewBookEntity reviewBook = ReviewBookDao.getBook(bookId);
						long dtf = ReviewScheduler.parseTime(dateStr);
						reviewBook.setFinishTime(dtf);
						// The daily amount never drops below 15, so 20 cards over 10 days (20 / 9
						// = 2) still store 15.
						reviewBook.setDayCount(Math.max(15, (int) everyDayCount));
						reviewBook.setTotalCardCount((int) cardTotal);
						ReviewBookDao.saveBook(reviewBook);

						// Triggers refreshReceiver, which reloads this fragment's views from the
						// saved book.
						LocalBroadcastManager.getInstance(
								getSherlockActivity()).sendBroadcast(
								new Intent(ReviewConstants.RECITE_CHARTVIEW_REVIEW));
						timeSettingDetailText.setText(year + "-" + monthStr
								+ "-" + dayStr);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		Dialog dateSetDialog = new DateSettingDialog(getActivity(),
				dateListener, year, month, day);
		dateSetDialog.setTitle(getString(AppResources.StringRes.recite_selectbook_alt_title));
		return dateSetDialog;
	}

	/**
	 * Asks for confirmation before resetting; only the positive button does anything, and
	 * cancelling or pressing the negative button just closes the dialog.
	 */
	public synchronized void showResetConfirm() {
		AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
		AlertDialog dialog = b.create();
		dialog.setTitle(getString(AppResources.StringRes.recite_setting_reset_pro_title));
		dialog.setMessage(getString(AppResources.StringRes.recite_setting_book_reset));
		dialog.setButton(DialogInterface.BUTTON_POSITIVE,
				getString(AppResources.StringRes.recite_dialog_ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							showResetProgress();
							ResetTask resetTask = new ResetTask();
							// From API 11 AsyncTask runs tasks one at a time by default, so the
							// reset is placed on the thread pool to keep other queued tasks from
							// delaying it.
							if (Build.VERSION.SDK_INT >= 11) {
								resetTask.executeOnExecutor(
										AsyncTask.THREAD_POOL_EXECUTOR,
										new Integer[] {});
							} else {
								resetTask.execute(new Integer[] {});
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
				getString(AppResources.StringRes.recite_dialog_cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}

				});
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {

			}
		});
		dialog.show();
	}

	private void showResetProgress() {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setTitle(getString(AppResources.StringRes.recite_setting_reset_pro_title));
		progressDialog.setMessage(getString(AppResources.StringRes.recite_setting_reset_pro_msg));
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	/**
	 * Runs the reset off the UI thread: doInBackground delegates to resetBook and onPostExecute to
	 * onResetFinished.
	 */
	private class ResetTask extends AsyncTask<Integer, Integer, Long> {

		/**
		 * Counts the affected cards before resetting them, so the number reported is how many were
		 * reset, then sets the book's last open time to 0 and saves it. Any exception, including
		 * one from a null reviewBook, makes the result 0.
		 */
		protected Long resetBook(Integer... params) {
			Long result = 0L;
			try {
				result = ReviewCardStore.countCardsToReset(
						lastOpenBookId, String.valueOf(lastOpenBookId));
				ReviewCardStore.resetCards(
						lastOpenBookId, String.valueOf(lastOpenBookId));
				reviewBook.setLastOpenTime(0L);
				ReviewBookDao.saveBook(reviewBook);
			} catch (Exception e) {
				e.printStackTrace();
				result = 0L;
			}
			return result;
		}

		/**
		 * Runs on the UI thread: closes the progress dialog, shows the count between the two
		 * success strings and broadcasts so refreshReceiver reloads the settings.
		 */
		protected void onResetFinished(Long result) {
			super.onPostExecute(result);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			Toast.makeText(
					getActivity(),
					getString(AppResources.StringRes.recite_reset_success_t) + result
							+ getString(AppResources.StringRes.recite_reset_suucess), Toast.LENGTH_LONG).show();

			LocalBroadcastManager.getInstance(
					getActivity()).sendBroadcast(
					new Intent(
							ReviewConstants.RECITE_CHARTVIEW_REVIEW));
		}

		@Override
		protected Long doInBackground(Integer... params) {
			return resetBook(params);
		}

		@Override
		protected void onPostExecute(Long result) {
			onResetFinished(result);
		}

	}
}
