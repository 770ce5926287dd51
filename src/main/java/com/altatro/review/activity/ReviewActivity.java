/*
 * Runs a flashcard review session (RECITE) or a timed browse through dictionary words (BROWSE). In
 * RECITE mode, the first onResume posts a delayed startReview, which loads the last opened book
 * and sets the session's card limit in ReviewCardStore. From then on, answer() records each rating
 * through ReviewScheduler and fetches the next card; when none is left, a finish dialog offers
 * more cards, an exam or exit. In BROWSE mode, the intent's word is shown and a five-second
 * countdown repeatedly pulls the next index from the static browseProvider. Both modes render
 * definitions through DictRepository.lookup into a WebView driven by the static explainWebClient.
 */
package com.altatro.review.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import app.util2.AppUtils;
import com.altatro.dict.AppResources;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictRepository;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.DictWebClient;
import com.altatro.dict.activity.dict.HtmlViewFragment;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.review.ReviewNotificationService;
import com.altatro.review.activity.fragment.ReviewFinishDialogFragment;
import com.altatro.review.common.db.dao.ReviewBookDao;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.util.ReviewScheduler;
import com.altatro.review.common.entities.ReviewAnswerEase;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.altatro.review.common.entities.ReviewConstants;

import java.util.Random;
import java.util.Vector;

public class ReviewActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Int extra holding a ReviewMode ordinal. A missing extra reads as 0, which is RECITE.
	 */
	public static final String EXTRA_INTENT_TYPE = "intent_type";

	public static enum ReviewMode {
		RECITE, BROWSE;
	}

	private ReviewMode mode = ReviewMode.RECITE;
	private ReviewCardEntity currentCard;
	private Vector<String> pendingWords;
	private TextView questionView;

	private RelativeLayout answerCenterLayout, failLayout, normalLayout,
			easyLayout;
	private View emptyView;
	private TextView failText, normalText, easyText, newCardText, dueCardText;
	private LinearLayout countInfoLayout, answerLayout;
	private WebView webView;
	/**
	 * Static and replaced on each initViews call. Lookup callbacks write the current index,
	 * explanation section and online data into it before loading the HTML.
	 */
	private static DictWebClient explainWebClient;
	private ReviewBookEntity currentBook;
	private long bookId;
	/**
	 * Supplies the next word in browse mode. Here it is only cleared in onDestroy; while it is
	 * null, the countdown ends without advancing.
	 */
	public static HtmlViewFragment.IndexNavigator browseProvider;
	/**
	 * answering blocks a second answer while the store is still being updated.
	 */
	private boolean firstResume, autoSpeech, answering = false;
	private long newCardCount;
	private static SpeechUtil speechUtil;
	private SharedPreferences preferences;
	/**
	 * Placeholder limit; loadBook overwrites it with the book's day count, which is never below
	 * 10.
	 */
	private int cardLimit = 25;
	/**
	 * In browse mode the next word appears after 5000 ms. Ticks every 1000 ms do nothing.
	 */
	private static final long COUNTDOWN_MILLIS = 5000L, TICK_MILLIS = 1000L;
	private CountDownTimer browseTimer;
	private boolean paused;
	private Vector<OnlineDicData> explains;
	private ProgressDialog progressDialog;
	/**
	 * Together with answering, this makes answer() ignore taps that come within 500 ms of the
	 * previous accepted one.
	 */
	private long lastAnswerTime = 0;
	/**
	 * Keeps the finish dialog from being stacked. Only the next and exam actions reset it.
	 */
	boolean finishShown = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.recite_start_fragment);
		pendingWords = new Vector<String>(0);
		explains = new Vector<OnlineDicData>(0);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_TITLE);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		autoSpeech = preferences.getBoolean(
				ReviewConstants.RECITE_SPEECH_AUTO_KEY, false);
		bookId = preferences.getLong(
				ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);
		firstResume = true;
		// Browse mode needs initViews before showWord, because showWord uses webView and
		// questionView. Without a word extra, the activity finishes at once.
		if (getIntent().getIntExtra(EXTRA_INTENT_TYPE, 0) == ReviewMode.BROWSE
				.ordinal()) {
			mode = ReviewMode.BROWSE;
			initViews();

			String word = getIntent().getStringExtra("word");
			if (!TextUtils.isEmpty(word)) {
				DBIndex dbIndex = new DBIndex();
				dbIndex.skipHistory = true;
				dbIndex.word = word;
				showWord(dbIndex);
			} else {
				finish();
				return;
			}
		} else {
			actionBar.setTitle(getString(AppResources.StringRes.recite_start_study_text));
		}
		// Opening the activity clears any pending review reminder notification.
		ReviewNotificationService.cancelNotification(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only the first resume starts a review, after a 500 ms delay, and only if the activity is
		// not finishing. firstResume is cleared inside the delayed runnable.
		if (mode == ReviewMode.RECITE && firstResume) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (!isFinishing()) {
						firstResume = false;
						startReview();
					}
				}
			}, 500);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		// Item ids 2, 3 and 4 are matched in onOptionsItemSelected: 2 speaks the question, 3
		// toggles the browse countdown, and 4 answers with the REMEMBER ease.
		MenuItem item1 = menu.addSubMenu(Menu.NONE, 2, 1, "")
				.getItem();
		item1.setIcon(AppResources.DrawableRes.actionbar_icon_speak);
		item1.setShowAsAction(Menu.NONE | MenuItem.SHOW_AS_ACTION_ALWAYS
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		if (mode == ReviewMode.BROWSE) {
			MenuItem item2 = menu.addSubMenu(Menu.NONE, 3, 1, "")
					.getItem();
			// The icon reflects the paused state; togglePause calls invalidateOptionsMenu so it is
			// rebuilt.
			item2.setIcon(paused ? AppResources.DrawableRes.actionbar_icon_start
					: AppResources.DrawableRes.actionbar_icon_pause);
			item2.setShowAsAction(Menu.NONE | MenuItem.SHOW_AS_ACTION_ALWAYS
					| MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		} else {
			MenuItem item3 = menu.addSubMenu(Menu.NONE, 4, 1, "")
					.getItem();
			item3.setTitle("已掌握");
			item3.setShowAsAction(Menu.NONE | MenuItem.SHOW_AS_ACTION_ALWAYS
					| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case 2:
			// Speaks through the shared SpeechUtil instance with wait set to true, unlike the
			// automatic speech, which passes false.
			if (currentCard != null)
				SpeechUtil.shareInstance(ReviewActivity.this).tryRead(
						currentCard.getQuestion(), true, false);
			break;
		case 3:
			togglePause();
			break;
		case 4:
			answer(ReviewAnswerEase.RECITE_ANSWER_EASE_REMEMBER);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	private void togglePause() {
		// Works only once a countdown exists, which means browse mode after showWord. Pausing
		// cancels the timer, and resuming starts a fresh five-second countdown, not the remaining
		// time.
		if (browseTimer != null) {
			paused = !paused;
			startCountdown(paused ? false : true);
			invalidateOptionsMenu();
		}
	}

	@Override
	public void onClick(View view) {
		// The three rating layouts map to the FAILED, HARD_NORMAL and EASY eases. Tapping the
		// center layout reveals the answer: it hides the prompt and counters, shows the definition
		// and puts the question in the title.
		if (view.getId() == AppResources.IdRes.recite_fail_layout) {
			answer(ReviewAnswerEase.RECITE_ANSWER_EASE_FAILED);
		} else if (view.getId() == AppResources.IdRes.recite_normal_layout) {
			answer(ReviewAnswerEase.RECITE_ANSWER_EASE_HARD_NORMAL);
		} else if (view.getId() == AppResources.IdRes.recite_easy_layout) {
			answer(ReviewAnswerEase.RECITE_ANSWER_EASE_EASY);
		} else if (view.getId() == AppResources.IdRes.recite_answer_center_lay) {
			if (currentCard != null) {
				getSupportActionBar().setTitle(currentCard.getQuestion());
				countInfoLayout.setVisibility(View.GONE);
				answerCenterLayout.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void finish() {
		// In RECITE mode, every exit broadcasts locally so the chart view can refresh.
		if (mode == ReviewMode.RECITE)
			LocalBroadcastManager.getInstance(this).sendBroadcast(
					new Intent(ReviewConstants.RECITE_CHARTVIEW_REVIEW));
		super.finish();
	}

	private void startReview() {
		// The finally block dismisses the progress dialog on every path, including the early
		// return and exceptions.
		getProgressDialog().show();
		boolean isBookLoaded = loadBook();
		try {
			if (isBookLoaded) {
				initViews();
				// currentCard is still null here, so this NORMAL answer records nothing and only
				// fetches the first card.
				answerAsNormal();
			} else {
				dismissProgress();
				finish();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dismissProgress();
		}
	}

	private boolean loadBook() {
		boolean isBookLoaded = false;
		try {
			currentBook = ReviewBookDao.findById(bookId);
			if (currentBook != null) {
				// The daily card limit is never below 10, even if the book's day count is smaller.
				cardLimit = Math.max(10, currentBook.getDayCount());

				// The limit is recomputed and stored only when the last open time is before
				// ReviewScheduler.getDayStart(1). A later open in the same period keeps the stored
				// limit.
				if (currentBook.getLastOpenTime() < ReviewScheduler
						.getDayStart(1)) {
					// Books with dayPause == 1 do not accumulate missed days.
					if (currentBook.getDayPause() != 1) {
						int diff = 0;
						if (currentBook.getLastOpenTime() == 0) {
							diff = 0;
						} else {
							// Counts whole days since the last open, using integer division of
							// milliseconds by 86,400,000.
							diff = (int) ((ReviewScheduler.currentTime() - currentBook
									.getLastOpenTime()) / (86400 * 1000));
						}

						// missed days add up to the day's card limit
						if (diff > 1) {
							// Example: with a day count of 20, a gap of 3 days gives 60 cards. A
							// gap of 6 gives 120, which the next line caps at 100. A gap of 0 or 1
							// leaves 20.
							cardLimit = diff * cardLimit;
						}
					}
					// The cap of 100 also applies to paused books and to a book's first open.
					cardLimit = Math.min(cardLimit, 100);
					ReviewCardStore.setCardLimit(bookId,
                            String.valueOf(bookId), cardLimit);
					// Stamping the open time stops the limit from being recomputed on a reopen
					// within the same period.
					currentBook.setLastOpenTime(System.currentTimeMillis());
					ReviewBookDao.update(currentBook);
				}
				isBookLoaded = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isBookLoaded;
	}

	private void answerAsNormal() {
		try {
			answer(ReviewAnswerEase.RECITE_ANSWER_EASE_NORMAL);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void answer(ReviewAnswerEase easeType) {
		try {
			startCountdown(false);
			// startCountdown(false) runs before the debounce check, so even an ignored tap stops a
			// running browse countdown.
			if ((System.currentTimeMillis() - lastAnswerTime) < 500 || answering)
				return;
			answering = true;
			lastAnswerTime = System.currentTimeMillis();
			try {
				long startTime = System.currentTimeMillis();
				if (currentCard != null)
					ReviewScheduler.recordAnswer(currentCard, easeType);

				Log.e("TAG",
						"answer use time: "
								+ (System.currentTimeMillis() - startTime));
				// A null next card makes showCurrentCard open the finish dialog.
				currentCard = ReviewCardStore.getNextCard(bookId,
						String.valueOf(bookId));
				Log.e("TAG",
						"getNextCard use time: "
								+ (System.currentTimeMillis() - startTime));
				newCardCount = ReviewCardStore.getCount(bookId,
                        String.valueOf(bookId));

				Log.e("TAG",
						"getCount use time: "
								+ (System.currentTimeMillis() - startTime));
				// answering is cleared both here and in the inner catch, so a failed store call
				// does not block later answers.
				answering = false;
				showCurrentCard();
			} catch (Exception e) {
				answering = false;
				e.printStackTrace();
			}
		} catch (Exception e) {
			showFinishDialog();
		}
	}

	private void showCurrentCard() {
		if (currentCard == null) {
			showFinishDialog();
		} else {
			// Clears the previous card's page before the asynchronous lookup fills it in.
			webView.loadUrl("");
			questionView.setText(currentCard.getQuestion());
			pendingWords.clear();
			answerCenterLayout.setVisibility(View.VISIBLE);
			countInfoLayout.setVisibility(View.VISIBLE);
			newCardText.setText(getString(AppResources.StringRes.recite_card_new_count_tx)
					+ " " + newCardCount);
			getSupportActionBar().setTitle(
					getString(AppResources.StringRes.recite_start_study_text));
			dueCardText.setVisibility(View.GONE);

			final DBIndex wordIndex = new DBIndex();
			wordIndex.word = currentCard.getQuestion();
			webView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			// Results are accepted only when the callback's word matches this card's word. This
			// drops late results that belong to an earlier card.
			DictRepository.lookup(ReviewActivity.this, currentCard, wordIndex,
					new DictRepository.ExplainCallback() {

						@Override
						public void onLoadStart() {
						}

						@Override
						public void onResult(boolean success, DBIndex newIndex,
								HtmlExplain result) {
							System.gc();
							if (result != null && newIndex != null
									&& newIndex.word.equals(wordIndex.word)) {
								explainWebClient.currentIndex = wordIndex;
								explainWebClient.expSection = result.expSection;
								explainWebClient.onlineData = result.olnData;
								showHtml(result.html);
							}
						}
					});
			if (autoSpeech) {
				speakQuestion(false);
			}
		}
	}

	private void showWord(final DBIndex dbIndex) {
		webView.loadUrl("");
		questionView.setText(dbIndex.getTitle());
		pendingWords.clear();
		getSupportActionBar().setTitle(dbIndex.getTitle());
		// A placeholder card, so that speakQuestion and the speak menu item work in browse mode.
		currentCard = new ReviewCardEntity(dbIndex.word, "", 0, "");

		DictRepository.lookup(ReviewActivity.this, currentCard, dbIndex,
				new DictRepository.ExplainCallback() {

					@Override
					public void onLoadStart() {
					}

					@Override
					public void onResult(boolean success, DBIndex newIndex,
							HtmlExplain result) {
						System.gc();
						if (result != null && newIndex != null
								&& newIndex.word.equals(dbIndex.word)) {
							explainWebClient.currentIndex = dbIndex;
							explainWebClient.expSection = result.expSection;
							explainWebClient.onlineData = result.olnData;

							showHtml(result.html);
						}
					}
				});

		// Automatic speech in browse mode happens only when a network is available.
		if (AppUtils.isNetworkAvailable(this)) {
			speakQuestion(false);
		}
		// Each word restarts the five-second countdown, and its onFinish calls showWord again,
		// which keeps the browse loop going.
		startCountdown(true);
	}

	private void showHtml(String html) {
		if (!TextUtils.isEmpty(html)) {
			// The asset base URL lets relative references in the wrapped HTML resolve against the
			// app's assets.
			String data = DictWebClient.wrapHtml(html);
			webView.loadDataWithBaseURL("file:///android_asset/", data,
					"text/html", "utf-8", null);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initViews() {
		emptyView = findViewById(AppResources.IdRes.emptyview);
		emptyView.setVisibility(View.VISIBLE);
		webView = (WebView) findViewById(AppResources.IdRes.webview);
		webView.setScrollbarFadingEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		explainWebClient = new DictWebClient(this, webView);
		explainWebClient.reviewMode = true;
		webView.setWebViewClient(explainWebClient);
		webView.setBackgroundColor(Color.WHITE);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// JavaScript stays on. Cross-origin access from file URLs is turned off where these
		// setters exist, from API 16.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
		}
		speechUtil = SpeechUtil.shareInstance(this);

		questionView = (TextView) findViewById(AppResources.IdRes.recite_question);
		answerCenterLayout = (RelativeLayout) findViewById(AppResources.IdRes.recite_answer_center_lay);
		easyText = (TextView) findViewById(AppResources.IdRes.recite_easy_tx);
		normalText = (TextView) findViewById(AppResources.IdRes.recite_normal_tx);
		failText = (TextView) findViewById(AppResources.IdRes.recite_fail_tx);
		answerCenterLayout.setOnClickListener(this);
		questionView.setOnClickListener(this);

		failLayout = (RelativeLayout) findViewById(AppResources.IdRes.recite_fail_layout);
		failLayout.setOnClickListener(this);
		normalLayout = (RelativeLayout) findViewById(AppResources.IdRes.recite_normal_layout);
		normalLayout.setOnClickListener(this);
		easyLayout = (RelativeLayout) findViewById(AppResources.IdRes.recite_easy_layout);
		easyLayout.setOnClickListener(this);

		newCardText = (TextView) findViewById(AppResources.IdRes.recite_new_card_txt);
		dueCardText = (TextView) findViewById(AppResources.IdRes.recite_due_card_txt);

		countInfoLayout = (LinearLayout) findViewById(AppResources.IdRes.recite_count_info_lay);
		answerLayout = (LinearLayout) findViewById(AppResources.IdRes.answer_layout);
		// Rating buttons appear only in RECITE mode.
		answerLayout.setVisibility(mode == ReviewMode.RECITE ? View.VISIBLE
				: View.GONE);

		// In landscape, the top margins shrink to a few pixels so the prompt, answer area and
		// counters fit.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			((ViewGroup.MarginLayoutParams) questionView.getLayoutParams()).topMargin = 4;
			questionView.requestLayout();
			((ViewGroup.MarginLayoutParams) answerCenterLayout.getLayoutParams()).topMargin = 5;
			answerCenterLayout.requestLayout();
			((ViewGroup.MarginLayoutParams) countInfoLayout.getLayoutParams()).topMargin = 6;
			countInfoLayout.requestLayout();
		}
		if (mode == ReviewMode.BROWSE) {
			countInfoLayout.setVisibility(View.GONE);
			answerCenterLayout.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
	}

	private void showFinishDialog() {
		try {
			if (!finishShown) {
				finishShown = true;
				// Removes any dialog already tagged with this name and executes the removal at
				// once, before the new one is added under the same tag.
				Fragment prev = getSupportFragmentManager().findFragmentByTag(
						"ReviewFinishDialogFragment");
				if (prev != null) {
					FragmentTransaction ft = getSupportFragmentManager()
							.beginTransaction();
					ft.remove(prev);
					ft.commitAllowingStateLoss();
					getSupportFragmentManager().executePendingTransactions();
				}
				ReviewFinishDialogFragment dialog = ReviewFinishDialogFragment
						.newInstance();
				dialog.setListener(new ReviewFinishDialogFragment.FinishActionListener() {

					@Override
					public void onNextClicked() {
						showProgress();
						try {
							finishShown = false;
							// Grants a random extra batch from nextInt(cardLimit) + nextInt(15).
							// Example: with a cardLimit of 25, that is 0–24 plus 0–14, so 0 to 38
							// cards. nextInt throws if cardLimit is 0, and the catch then swallows
							// it.
							ReviewCardStore.setCardLimit(bookId,
                                    String.valueOf(bookId), new Random()
									.nextInt(cardLimit)
									+ new Random().nextInt(15));
							currentBook.setLastOpenTime(System
									.currentTimeMillis());
							ReviewBookDao.update(currentBook);
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							dismissProgress();
							// The session always resumes by fetching a card, even if updating the
							// book failed.
							answerAsNormal();
						}
					}

					@Override
					public void onCancelClicked() {
						finish();
					}

					@Override
					public void onExamClicked() {
						finishShown = false;
						startActivity(new Intent(ReviewActivity.this,
								ReviewExamActivity.class));
						finish();
					}
				});
				dialog.show(getSupportFragmentManager(),
						"ReviewFinishDialogFragment");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void speakQuestion(boolean wait) {
		try {
			if (currentCard != null) {
				// Uses the static speechUtil set in initViews. Before initViews runs, this throws
				// and the exception is only printed.
				speechUtil.tryRead(currentCard.getQuestion(), wait, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void startCountdown(boolean start) {
		try {
			// Cancelling first guarantees that at most one countdown runs at a time.
			if (browseTimer != null)
				browseTimer.cancel();

			if (start) {
				browseTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_MILLIS) {
					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						// Browsing stops quietly when no provider is set or it has no next index.
						if (browseProvider != null) {
							DBIndex dbIndex = browseProvider.getNextIndex();
							if (dbIndex != null)
								showWord(dbIndex);
						}
					}
				}.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showProgress() {
		try {
			if (!isFinishing())
				getProgressDialog().show();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	private ProgressDialog getProgressDialog() {
		// Created lazily once and not cancelable, so the user cannot dismiss it while a book or
		// card limit is loading.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog
					.setMessage(getString(AppResources.StringRes.recite_dialog_pro_msg));
			progressDialog.setCancelable(false);
		}
		return progressDialog;
	}

	private void dismissProgress() {
		try {
			if (progressDialog != null)
				progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the countdown so onFinish cannot call showWord after destruction. Clearing the
		// static provider ends the browse source for later instances.
		startCountdown(false);
		browseProvider = null;
	}
}
