/*
 * Shows a two-level list of review books and hands the chosen one back to the caller or prepares
 * it for review. Loading runs in a chain: the local lists and downloaded books fill the first two
 * groups, then an online catalogue adds further groups by category, skipping books already
 * downloaded. Tapping a local list imports its words through a background task. Tapping a
 * downloaded book returns it at once, and tapping an online book downloads its cards and then asks
 * for a finish date to plan a daily quota. booksByCategory, categoryNames and downloadedBooks are
 * shared by these tasks and by delete, and the last-opened book id in preferences links the
 * download step to the date dialog.
 */
package com.altatro.review.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ContextMenu;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.R;
import com.altatro.dict.ReciteDBInfo;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.ActivityHelper;
import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.review.common.db.dao.ReviewBookDao;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewConstants;
import com.altatro.review.common.io.BookItemsCache;
import com.altatro.review.common.io.BookListCache;
import com.altatro.review.common.util.ProgressListener;
import com.altatro.review.common.util.ReviewScheduler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewSelectBookActivity extends BaseActivity implements ExpandableListView.OnChildClickListener {

	/**
	 * Built again on each load; the list reads it through a wrapper adapter.
	 */
	private com.altatro.review.ui.adapter.BookListAdapter adapter = null;
	/**
	 * Category name to books in insertion order, so local lists come first, downloaded books
	 * second and online categories after them; the group index used by clicks and menus depends on
	 * this order.
	 */
	private LinkedHashMap<String, ArrayList<ReciteDBInfo>> booksByCategory = new LinkedHashMap<String, ArrayList<ReciteDBInfo>>();
	/**
	 * Group order shown in the list; filled from booksByCategory's keys with duplicates skipped.
	 */
	private ArrayList<String> categoryNames = new ArrayList<String>();
	/**
	 * Set by the local load task and read by the online load task to drop catalogue entries whose
	 * id is already downloaded.
	 */
	private ArrayList<ReciteDBInfo> downloadedBooks = null;
	/**
	 * Static, so the id of the last tapped book stays reachable from outside this screen.
	 */
	public static long selectedBookId;
	/**
	 * Shared by BookOpenTask for its import progress bar.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Item id of the only context menu entry, delete.
	 */
	private static int deleteMenuItemId = 1;
	private long lastOpenBookId;
	private boolean dateRetry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getSupportActionBar(); // 得到ActionBar

		actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE); // 设置ActionBar显示的选项
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

		actionBar.setTitle(getString(R.string.recite_select_book_text));

		setContentView(R.layout.review_book_selector_view);

		lastOpenBookId = PreferenceManager.getDefaultSharedPreferences(this).getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0L);
		loadBookList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs again after a delete, once the maps have been cleared, so the groups are rebuilt from
	 * scratch.
	 */
	private void loadBookList() {
		final FloatingGroupExpandableListView listView = (FloatingGroupExpandableListView) findViewById(R.id.recite_book_list_word);

		this.adapter = new com.altatro.review.ui.adapter.BookListAdapter(this);
		listView.setAdapter(new WrapperExpandableListAdapter(this.adapter));
		listView.setOnChildClickListener(this);
		listView.setOnCreateContextMenuListener(this);

		// Failures while starting the local load are swallowed, which leaves the centre spinner
		// showing.
		try {
			findViewById(R.id.center_load_pr).setVisibility(View.VISIBLE);
			ActivityHelper.executeTask(new LocalBookLoadTask());
		} catch (Exception e) {
		}

		// After 500 ms the adapter is wrapped and set again so the list picks up groups added by
		// then, and the first group is opened; this is skipped if the screen is closing.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				try {
					if (!isFinishing()) {
						WrapperExpandableListAdapter wrapperTmp = new WrapperExpandableListAdapter(ReviewSelectBookActivity.this.adapter);
						listView.setAdapter(wrapperTmp);
						if (wrapperTmp.getGroupCount() > 0) {
							listView.expandGroup(0);
						}
					}
				} catch (Exception e) {
				}
			}
		}, 500);
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		try {
			ReciteDBInfo infoItem = (ReciteDBInfo) this.adapter.getChild(groupPosition, childPosition);
			selectedBookId = infoItem.cfg_db_id;
			if (groupPosition != 0) {
				if (infoItem.jIsOnline) {
					// From API 11 AsyncTask runs tasks one at a time by default, so the thread
					// pool is asked for explicitly to let the download run alongside the list
					// loads.
					if (android.os.Build.VERSION.SDK_INT >= 11) {
						new BookDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, infoItem);
					} else
						new BookDownloadTask().execute(infoItem);
				} else {
					PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, selectedBookId).commit();
					LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ReviewConstants.RECITE_CHARTVIEW_REVIEW));
					Intent data = new Intent();
					data.putExtra("recitedbjson", infoItem.toString());
					this.setResult(RESULT_OK, data);
					this.finish();
				}
			} else {
				new BookOpenTask().execute(infoItem);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Always reports the click as handled, even when it threw.
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);

		ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;

		int type = ExpandableListView.getPackedPositionType(info.packedPosition);
		int group = ExpandableListView.getPackedPositionGroup(info.packedPosition);
		int child = ExpandableListView.getPackedPositionChild(info.packedPosition);

		// Only children of group 1, the downloaded books, get the delete entry.
		if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD && group == 1) {
			ReciteDBInfo dbInfo = (ReciteDBInfo) adapter.getChild(group, child);

			menu.setHeaderTitle(dbInfo.cfg_dbName);
			menu.add(0, deleteMenuItemId, 1, getString(R.string.review_delete_book));
		}
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem item) {
		super.onContextItemSelected(item);

		ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();

		boolean handled = false;
		int type = ExpandableListView.getPackedPositionType(info.packedPosition);
		// Any child position is deleted here; the menu that produces this item is only built for
		// group 1.
		if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
			int group = ExpandableListView.getPackedPositionGroup(info.packedPosition);
			int child = ExpandableListView.getPackedPositionChild(info.packedPosition);

			ReciteDBInfo dbInfo = (ReciteDBInfo) adapter.getChild(group, child);

			deleteBook(dbInfo.cfg_db_id);
			handled = true;
		}
		return handled;
	}

	/**
	 * Removes the book row and its cards, reloads every group, clears the stored last-opened id
	 * and broadcasts so the chart view refreshes; a failed delete is logged and the reload still
	 * runs.
	 */
	private void deleteBook(long bookId) {
		try {
			ReviewBookDao.deleteBook(bookId);
			ReviewCardStore.deleteCards(bookId, bookId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		booksByCategory.clear();
		categoryNames.clear();
		loadBookList();
		PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0).commit();
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ReviewConstants.RECITE_CHARTVIEW_REVIEW));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		final Calendar c = Calendar.getInstance();
		Dialog dialog = null;
		switch (id) {
		case 1:
			// Date Diag
			DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
				public void onDateSet(DatePicker view, int year, int month, int day) {
					try {
						// DatePicker months count from 0, so 1 is added, and month and day are
						// zero padded to give yyyy-MM-dd, for example year 2024, month 2, day 5
						// becomes "2024-03-05 23:59:59".
						String str = "" + (month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1)) + "-" + (day < 10 ? "0" + day : "" + day);
						String date = year + "-" + str + " 23:59:59";

						// A date whose last second has already passed is refused; dateRetry keeps
						// the closing dialog from finishing the screen while a fresh picker opens.
						if (ReviewScheduler.parseTime(date) < System.currentTimeMillis()) {
							Toast.makeText(getApplicationContext(), "Time Error.", Toast.LENGTH_SHORT).show();
							dateRetry = true;
							onCreateDialog(1).show();
						} else {

							// The book id comes from preferences, where the download task stored
							// it just before this dialog opened.
							long c = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0L);
							long totalCardCount = ReviewCardStore.getCardCount(c);
							ReviewBookEntity book = ReviewBookDao.getBook(c);

							book.setFinishTime(ReviewScheduler.parseTime(date));
							// Whole days left, at least 3 so the divisor below is never under 2;
							// e.g. a deadline 10.5 days away gives 10, and 270 cards give 270 / 9
							// = 30 a day, while 20 cards give 2, raised to the floor of 15.
							long days = Math.max((ReviewScheduler.parseTime(date) - System.currentTimeMillis()) / (3600 * 24 * 1000L), 3L);
							int dayCount = Math.max(15, (int) (totalCardCount / (days - 1)));
							book.setDayCount(dayCount);
							book.setTotalCardCount((int) totalCardCount);

							ReviewBookDao.saveBook(book);

							LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ReviewConstants.RECITE_CHARTVIEW_REVIEW));

							((ReviewSelectBookActivity) ReviewSelectBookActivity.this).finish();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			};

			// Default pick is 30 days from now, truncated to the second.
			String planFinDate = ReviewScheduler.formatDate((System.currentTimeMillis() / 1000 + 3600 * 24 * 30) * 1000);

			int year = 0, month = 0, day = 0;
			// Reads year, month and day from fixed positions of a yyyy-MM-dd string, lowering the
			// month by one for the picker; if parsing fails the fields that were not reached stay
			// 0.
			if (planFinDate != null) {
				try {
					year = Integer.parseInt(planFinDate.substring(0, 4));
					month = Integer.parseInt(planFinDate.substring(5, 7)) - 1;
					day = Integer.parseInt(planFinDate.substring(8, planFinDate.length()));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			dialog = new ReviewDatePickerDialog(this, dateListener, year, month, day);

			dialog.setTitle(getString(R.string.recite_selectbook_alt_title));
			// Tapping outside or pressing back cannot close it, so the user must confirm a date.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);

			break;
		// The time picker starts at the current hour and minute; its listener does nothing with
		// the choice.
		case 2:
			// Time Diag
			TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {

				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				}
			};

			dialog = new TimePickerDialog(this, timeListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);

			break;
		}
		return dialog;
	}

	/**
	 * Date picker with only a confirm button (the negative one gets empty text) whose closing
	 * refreshes the chart view and ends the screen.
	 */
	class ReviewDatePickerDialog extends DatePickerDialog {

		public ReviewDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
			setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
			setButton(BUTTON_NEGATIVE, "", this);
		}

		@Override
		protected void onStop() {
			try {
				LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ReviewConstants.RECITE_CHARTVIEW_REVIEW));
				Thread.sleep(300);
				System.gc();
				if (!dateRetry) {
					((ReviewSelectBookActivity) ReviewSelectBookActivity.this).finish();
				}
				dateRetry = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Creates a book row with default quotas and a day count of 45 only when none exists, so an
	 * existing book keeps its plan.
	 */
	private static void saveNewBook(long bookId, String bookName) {
		if (ReviewBookDao.getBook(bookId) == null) {
			ReviewBookEntity book = new ReviewBookEntity(bookId, bookName, 50, 100);
			book.setDayCount(45);
			ReviewBookDao.saveBook(book);
		}
	}

	/**
	 * Downloads the card list of one online book, caches it, builds the cards and records the book
	 * as last opened, then asks for a finish date.
	 */
	private class BookDownloadTask extends AsyncTask<ReciteDBInfo, Object, String> {
		private ProgressDialog progressDialog;

		@Override
		protected String doInBackground(ReciteDBInfo... params) {

			String re = null;

			try {
				HttpClient httpclient = new DefaultHttpClient();

				HttpGet httpget = new HttpGet(String.format("https://api.wordbook.example/api/v2/recite/revitemslist?book_id=%1$s", String.valueOf(params[0].cfg_db_id)));
				HttpResponse response = httpclient.execute(httpget);
				// Any status other than 200 ends the task with a null result.
				if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
					return re;
				}
				String str = EntityUtils.toString(response.getEntity());

				// The cached JSON has to be written before the cards are built.
				BookItemsCache bookItemsCache = new BookItemsCache(getApplicationContext());
				bookItemsCache.save(str);

				ReviewCardStore.buildCards(params[0].cfg_db_id);
				// Without a book row the date dialog finds no book to give the deadline to.
				saveNewBook(params[0].cfg_db_id, params[0].cfg_dbName);
				PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, params[0].cfg_db_id).commit();

				// The result stays null on an error answer or any exception, and onPostExecute then
				// shows the download error instead of the date dialog.
				re = "1";
			} catch (Exception e) {
				return re;
			}

			return re;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			try {
				// Dismissal errors are ignored, for example when the window is already gone.
				progressDialog.dismiss();
				progressDialog = null;
			} catch (Exception e) {
			}

			if (result != null) {
				try {
					// If the dialog cannot be shown the screen is closed instead.
					onCreateDialog(1).show();
				} catch (Exception e) {
					((ReviewSelectBookActivity) ReviewSelectBookActivity.this).finish();
					e.printStackTrace();
				}
			} else {
				Toast.makeText(getApplicationContext(), "Download Error.", Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * Runs on the UI thread from onChildClick, so the spinner is up before the background work
		 * starts.
		 */
		public BookDownloadTask() {
			this.progressDialog = new ProgressDialog(ReviewSelectBookActivity.this);

			this.progressDialog.setTitle(getString(R.string.progs_download_dic));
			this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			this.progressDialog.show();
			// Cancelling the spinner cancels the task, and AsyncTask then skips onPostExecute, so
			// no date dialog follows.
			this.progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					BookDownloadTask.this.cancel(true);
				}
			});
		}
	}

	/**
	 * Fetches the online catalogue for the app's language id and files each book under its
	 * category, leaving out ids already in downloadedBooks.
	 */
	private class BookListLoadTask extends AsyncTask<Object, Object, Void> {
		protected Void doInBackground(Object... params) {
			try {
				HttpClient httpclient = new DefaultHttpClient();

				HttpGet httpget = new HttpGet(String.format("https://api.wordbook.example/api/v2/recite/booklist?lang_id=%1$s", getString(R.string.LANG_ID)));
				HttpResponse response = httpclient.execute(httpget);
				String str = EntityUtils.toString(response.getEntity());

				// A body that is not a JSON array throws here; the error is logged and only the
				// local groups remain.
				JSONArray json = new JSONArray(str);

				for (int i = 0; i < json.length(); i++) {
					JSONObject book = json.getJSONObject(i);

					// Online entries are built with type 2, unlike the local lists which use 0 or
					// 1.
					ReciteDBInfo info = new ReciteDBInfo(book.getLong("id"), book.getString("name"), 2);
					info.cfg_dbDescription = book.getString("desc");
					info.cfg_dbCategory = book.getString("category");
					info.jIsOnline = true;

					boolean duplicate = false;
					// downloadedBooks is never null here because the local task sets it to an
					// empty list before trying the DAO.
					for (ReciteDBInfo d : downloadedBooks) {
						if (d.cfg_db_id == info.cfg_db_id) {
							duplicate = true;
						}
					}

					if (!duplicate) {
						if (!booksByCategory.containsKey(info.cfg_dbCategory)) {
							booksByCategory.put(info.cfg_dbCategory, new ArrayList<ReciteDBInfo>());
						}
						booksByCategory.get(info.cfg_dbCategory).add(info);
					}
				}

				// The raw catalogue text is cached only after every entry parsed.
				if (str != null) {
					try {
						BookListCache bookListCache = new BookListCache(ReviewSelectBookActivity.this);
						bookListCache.save(str);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		/**
		 * Adds categories not yet known to the end of categoryNames, pushes both collections to
		 * the adapter and hides the bottom loading view; this runs even when the fetch failed.
		 */
		protected void onBookListLoaded(Void result) {
			for (String category : booksByCategory.keySet()) {
				if (!categoryNames.contains(category)) {
					categoryNames.add(category);
				}
			}

			try {
				adapter.setData(categoryNames, booksByCategory);
				adapter.notifyDataSetChanged();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}

			findViewById(R.id.book_select_loadview).setVisibility(View.GONE);

			super.onPostExecute(result);
		}

		@Override
		protected void onPostExecute(Void result) {
			onBookListLoaded(result);
		}
	}

	/**
	 * Builds group 0 from the three fixed lists with ids -1, -2 and -3 plus one entry per custom
	 * category under its negated id, and group 1 from the downloaded books.
	 */
	private class LocalBookLoadTask extends AsyncTask<Object, Object, Void> {

		@Override
		protected Void doInBackground(Object... params) {
			// local category
			ArrayList<ReciteDBInfo> localBooks = new ArrayList<ReciteDBInfo>();
			localBooks.add(new ReciteDBInfo(-1, getString(R.string.cus_list_history), 0));
			localBooks.add(new ReciteDBInfo(-2, getString(R.string.cus_list_annotation), 0));
			localBooks.add(new ReciteDBInfo(-3, getString(R.string.cus_list_study), 0));
			ArrayList<CategoryItem> localCategorys = CustomizeManager.getCategories();
			for (CategoryItem item : localCategorys) {
				// The " - " prefix is stripped again in BookOpenTask to find the category by name.
				localBooks.add(new ReciteDBInfo(-item.id, " - " + item.name, 1));
			}
			booksByCategory.put(getString(R.string.tool_recite_cus_category), localBooks);
			categoryNames.add(getString(R.string.tool_recite_cus_category));

			// downloaded books category
			downloadedBooks = new ArrayList<ReciteDBInfo>();
			try {
				downloadedBooks = ReviewBookDao.getDownloadedBooks();
				booksByCategory.put(getString(R.string.tool_recite_downloaded_books), downloadedBooks);
				categoryNames.add(getString(R.string.tool_recite_downloaded_books));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Publishes the local groups, swaps the centre spinner for the bottom loading view and
		 * only then starts the online fetch, which needs downloadedBooks.
		 */
		protected void onLocalBooksLoaded(Void result) {
			super.onPostExecute(result);
			for (String category : ReviewSelectBookActivity.this.booksByCategory.keySet()) {
				if (!ReviewSelectBookActivity.this.categoryNames.contains(category)) {
					ReviewSelectBookActivity.this.categoryNames.add(category);
				}
			}

			try {
				ReviewSelectBookActivity.this.adapter.setData(ReviewSelectBookActivity.this.categoryNames, ReviewSelectBookActivity.this.booksByCategory);
				ReviewSelectBookActivity.this.adapter.notifyDataSetChanged();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			findViewById(R.id.center_load_pr).setVisibility(View.GONE);
			findViewById(R.id.book_select_loadview).setVisibility(View.VISIBLE);
			ActivityHelper.executeTask(new BookListLoadTask());
		}

		@Override
		protected void onPostExecute(Void result) {
			onLocalBooksLoaded(result);
		}

	}

	/**
	 * Imports words from one local list into the review store with a progress bar, then returns
	 * the book as JSON and closes the screen.
	 */
	private class BookOpenTask extends AsyncTask<Object, Object, Object> {

		@Override
		protected Object doInBackground(Object... params) {

			ReciteDBInfo bookinfo = (ReciteDBInfo) params[0];
			selectedBookId = bookinfo.cfg_db_id;

			int type = 1;
			long categoryId = 0;
			ArrayList<CategoryItem> categorys = CustomizeManager.getCategories();
			// A book row must exist for the chosen id before words are imported into it.
			saveNewBook(selectedBookId, bookinfo.cfg_dbName);

			// The fixed ids select the import type: -1 gives 1, -2 gives 2, and -3 and custom
			// categories give 0.
			if (selectedBookId == -1) {
				type = 1;

				CustomizeManager.importReviewWords(type, -1, selectedBookId, getApplicationContext(), new ProgressListener() {
					@Override
					public void onProgress(String progress) {
						publishProgress(progress);
					}
				});
			} else if (selectedBookId == -2) {
				type = 2;

				CustomizeManager.importReviewWords(type, -1, selectedBookId, getApplicationContext(), new ProgressListener() {
					@Override
					public void onProgress(String progress) {
						publishProgress(progress);
					}
				});
			} else if (selectedBookId == -3) {
				type = 0;

				CustomizeManager.importReviewWords(type, -1, selectedBookId, getApplicationContext(), new ProgressListener() {

					@Override
					public void onProgress(String progress) {
						publishProgress(progress);
					}
				});
			} else {
				type = 0;
				// Matches the category whose name equals the entry name without its prefix; with
				// no match categoryId stays 0.
				for (CategoryItem category : categorys) {
					// custom category names carry a three-character " - " prefix
					if (category.name.equals(bookinfo.cfg_dbName.substring(3, bookinfo.cfg_dbName.length()))) {
						categoryId = category.id;
						break;
					}
				}
				CustomizeManager.importReviewWords(type, categoryId, selectedBookId, getApplicationContext(), new ProgressListener() {

					@Override
					public void onProgress(String progress) {
						publishProgress(progress);
					}
				});
			}

			// The id is saved and the broadcast sent before returning, so the chart view reloads
			// with this book.
			PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, bookinfo.cfg_db_id).commit();
			LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ReviewConstants.RECITE_CHARTVIEW_REVIEW));
			try {
				// A short pause after the broadcast, before the result is returned.
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			return bookinfo.toJson();
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				if (progressDialog != null){
					progressDialog.dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			Intent data = new Intent();
			// Sent back under the same "recitedbjson" key used for downloaded books, here from
			// toJson().
			data.putExtra("recitedbjson", result.toString());
			ReviewSelectBookActivity.this.setResult(RESULT_OK, data);
			ReviewSelectBookActivity.this.finish();

		}

		@Override
		protected void onProgressUpdate(Object... progress) {
			super.onProgressUpdate(progress);

			try {
				// Progress arrives as text and is read as a whole number on the 0 to 100 bar; text
				// that is not a number is logged and skipped.
				progressDialog.setProgress(Integer.parseInt(progress[0].toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Shows a horizontal bar that cannot be cancelled, so the screen stays until the import
		 * ends.
		 */
		BookOpenTask() {
			try {
				progressDialog = new ProgressDialog(ReviewSelectBookActivity.this);
				progressDialog.setTitle(getString(R.string.review_select_book_loading));
				progressDialog.setMax(100);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setCancelable(false);
				progressDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
