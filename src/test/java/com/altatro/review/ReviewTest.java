package com.altatro.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.altatro.dict.AppResources;
import com.altatro.dict.util.JniApi;
import com.altatro.review.activity.ReviewActivity;
import com.altatro.review.activity.ReviewCardListActivity;
import com.altatro.review.activity.ReviewExamActivity;
import com.altatro.review.activity.ReviewMainActivity;
import com.altatro.review.activity.fragment.ReviewMainFragment;
import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.altatro.review.common.entities.ReviewConstants;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

/** The review screens of the older version, on the review book store, and its daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /**
     * The application under test, set again by setUp before every test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    @Test
    public void reviewShowsTheDueCardOfTheLastOpenBook() throws Exception {
        ReviewDbHelper.bookDao().create(new ReviewBookEntity(7, "book", 1, 1));
        ReviewDbHelper.cardDao().create(new ReviewCardEntity("apfel", "apple", 7, "7"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 7).commit();
        ActivityController<ReviewActivity> review = Robolectric.buildActivity(ReviewActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("apfel", ((TextView) review.get().findViewById(AppResources.IdRes.recite_question)).getText().toString());
        review.destroy(); // its card's look-up, still running, then posts nothing into the next test
    }

    @Test
    public void dayLimitIsAtLeastTenGrowsWithMissedDaysAndStopsAtAHundred() throws Exception {
        assertEquals(10, dueAfterOpening(1, 3, 0, 0));                                   // first open: at least 10
        assertEquals(30, dueAfterOpening(2, 10, 3 * DAY + DAY / 2, 0));                  // 3 whole days missed
        assertEquals(100, dueAfterOpening(3, 25, 5 * DAY, 0));                           // 125 capped
        assertEquals(25, dueAfterOpening(4, 25, 5 * DAY, 1));                            // day pause: no catch-up
    }

    /**
     * One day in milliseconds, 86,400,000. As a long it keeps multiples such as 5 * DAY in long
     * arithmetic.
     */
    private static final long DAY = 86400 * 1000L;

    /**
     * Builds a book with 120 cards, more than the largest expected count of 100. It opens
     * ReviewActivity on that book, idles, destroys the screen, and returns the due count the store
     * then holds for that book id and its string form.
     */
    private long dueAfterOpening(long bookId, int dayCount, long sinceLastOpen, int dayPause) throws Exception {
        ReviewBookEntity book = new ReviewBookEntity(bookId, "book", 1, 120);
        book.setDayCount(dayCount);
        book.setDayPause(dayPause);
        // A last-open time of 0 stands for a first open. Otherwise the time is set that far before
        // now.
        book.setLastOpenTime(sinceLastOpen == 0 ? 0 : System.currentTimeMillis() - sinceLastOpen);
        ReviewDbHelper.bookDao().create(book);
        for (int i = 0; i < 120; i++) {
            ReviewDbHelper.cardDao().create(new ReviewCardEntity("w" + i, "", bookId, String.valueOf(bookId)));
        }
        // hidden pref keys all read as "": the last screen's values under "" go, as on a fresh open
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("").putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, bookId).commit();
        // The 500ms idle lets the screen's start-up work, including any count update, finish
        // before destroy().
        ActivityController<ReviewActivity> review = Robolectric.buildActivity(ReviewActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        review.destroy();
        return ReviewCardStore.getCount(bookId, String.valueOf(bookId));
    }

    @Test
    public void examAsksAWordOfTheBookAndCountsOnlyTheRightAnswer() throws Exception {
        ReviewDbHelper.bookDao().create(new ReviewBookEntity(8, "book", 1, 4));
        for (String word : new String[]{"eins", "zwei", "drei", "vier"}) {
            ReviewDbHelper.cardDao().create(new ReviewCardEntity(word, "m-" + word, 8, "8"));
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 8).commit();
        Activity exam = Robolectric.buildActivity(ReviewExamActivity.class).setup().get();
        WebView web = exam.findViewById(AppResources.IdRes.review_exam_web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String script = shadowOf(web).getLastLoadedUrl();
        // The script is passed as the assertion message so that a failure shows what was actually
        // loaded.
        assertTrue(script, script.startsWith("javascript:init('m-") && script.endsWith(",'1/20')"));
        // The word is the text between the "m-" prefix and the first "____". For
        // "javascript:init('m-eins____…" this gives "eins".
        String word = script.substring("javascript:init('m-".length(), script.indexOf("____"));

        client.shouldOverrideUrlLoading(web, "cmd://answer?choice=wrong");
        assertEquals(0, ReviewDbHelper.cardDao().queryForEq(ReviewCardEntity.QUESTION, word).get(0).getLevel());
        client.shouldOverrideUrlLoading(web, "cmd://answer?choice=" + word);
        assertEquals(1, ReviewDbHelper.cardDao().queryForEq(ReviewCardEntity.QUESTION, word).get(0).getLevel());
    }

    @Test
    public void examShowsAMeaningOfSeveralLinesInOneScriptLine() throws Exception {
        ReviewDbHelper.bookDao().create(new ReviewBookEntity(12, "book", 1, 4));
        for (String word : new String[]{"neun", "zehn", "elf", "zwölf"}) {
            ReviewDbHelper.cardDao().create(new ReviewCardEntity(word, "m-" + word + "\n2. number", 12, "12"));
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 12).commit();
        Activity exam = Robolectric.buildActivity(ReviewExamActivity.class).setup().get();
        WebView web = exam.findViewById(AppResources.IdRes.review_exam_web);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String script = shadowOf(web).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:init('m-") && script.contains("####2. number") && !script.contains("\n"));
    }

    @Test
    public void examEndsWithTheScoreOutOfTwenty() throws Exception {
        ReviewDbHelper.bookDao().create(new ReviewBookEntity(10, "book", 1, 4));
        for (String word : new String[]{"fünf", "sechs", "sieben", "acht"}) {
            ReviewDbHelper.cardDao().create(new ReviewCardEntity(word, "m-" + word, 10, "10"));
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 10).commit();
        Activity exam = Robolectric.buildActivity(ReviewExamActivity.class).setup().get();
        WebView web = exam.findViewById(AppResources.IdRes.review_exam_web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        for (int i = 0; i < 20; i++) { // the first answer wrong, the others right
            String script = shadowOf(web).getLastLoadedUrl();
            String word = script.substring("javascript:init('m-".length(), script.indexOf("____"));
            // Uri.encode turns words such as "fünf" into URL-safe form before they are put in the
            // query.
            client.shouldOverrideUrlLoading(web, "cmd://answer?choice=" + (i == 0 ? "wrong" : android.net.Uri.encode(word))); // as the page's link arrives
            // The 200ms idle lets the next question script load before the loop reads it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("Exam finished: 19 of 20 right", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void mainScreenShowsItsFragmentWhosePageDefinesWhatItIsSent() throws Exception {
        ReviewDbHelper.bookDao().create(new ReviewBookEntity(11, "book", 1, 1));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 11).commit();
        ReviewMainActivity main = Robolectric.buildActivity(ReviewMainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ReviewMainFragment);
        WebView web = (WebView) main.findViewById(AppResources.IdRes.main_chart_web);
        assertEquals("file:///android_asset/page/index.html", shadowOf(web).getLastLoadedUrl());
        String html = new String(app.getAssets().open("page/index.html").readAllBytes(), StandardCharsets.UTF_8);
        for (int i = 0; i < 100 && !shadowOf(web).getLastLoadedUrl().startsWith("javascript:"); i++) { // the import runs first
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/page/android/pageloaded"); // the page's ready link
        assertEquals("javascript:setBookName('book')", shadowOf(web).getLastLoadedUrl());
        // The asset page is read directly to check that it defines every function the screen calls
        // on it.
        for (String function : new String[]{"setBookName", "pieChar", "lineChart", "barChart"}) {
            assertTrue(function, html.contains("function " + function + "("));
        }
    }

    @Test
    public void cardListShowsTheBooksCardsAndBrowsesThemFromTheFirst() throws Exception {
        String[] words = {"rot", "blau", "gelb"};
        for (int i = 0; i < words.length; i++) {
            ReviewCardEntity card = new ReviewCardEntity(words[i], "", 9, "9");
            card.setAddTime(i); // the list is in the order the cards were added
            ReviewDbHelper.cardDao().create(card);
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 9).commit();
        ReviewCardListActivity list = Robolectric.buildActivity(ReviewCardListActivity.class).setup().get();
        ListView cards = (ListView) list.findViewById(AppResources.IdRes.card_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (int i = 0; i < 100 && cards.getAdapter().getCount() == 0; i++) { // the page loads off the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, cards.getAdapter().getCount());

        list.onOptionsItemSelected(new MenuItemWrapper(new RoboMenuItem(3))); // the action bar's browse item
        // ReviewActivity is built from the intent the browse item started, so browsing begins on
        // the first card, "rot".
        ActivityController<ReviewActivity> browse = Robolectric.buildActivity(ReviewActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        assertEquals("rot", ((TextView) browse.get().findViewById(AppResources.IdRes.recite_question)).getText().toString());
        browse.destroy();
    }

    @Test
    public void reminderIsArmedForTheSetTimeOrTomorrowWhenItHasPassed() {
        Calendar inAnHour = minute(System.currentTimeMillis() + HOUR);
        assertEquals(inAnHour.getTimeInMillis(), armedReminder(inAnHour));
        Calendar anHourAgo = minute(System.currentTimeMillis() - HOUR);
        long armed = armedReminder(anHourAgo);
        anHourAgo.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(anHourAgo.getTimeInMillis(), armed);
    }

    /**
     * One hour in milliseconds, 3,600,000.
     */
    private static final long HOUR = 3600 * 1000L;

    /**
     * Stores the time as hour and minute with no zero padding (9:05 is written as "9:5"). It then
     * starts ReviewNotificationService once with flags 0 and start id 1 and reads its private
     * triggerTime field by reflection.
     */
    private long armedReminder(Calendar at) {
        String time = at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ReviewConstants.RECITE_NOTIF_TIME, time).commit();
        ReviewNotificationService service = Robolectric.buildService(ReviewNotificationService.class).create().startCommand(0, 1).get();
        return ReflectionHelpers.getField(service, "triggerTime");
    }

    /**
     * Seconds and milliseconds are zeroed because the stored time keeps only the hour and minute,
     * so the expected instant matches what the service can compute.
     */
    private static Calendar minute(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void reviewClosesWithoutABook() {
        Activity review = Robolectric.buildActivity(ReviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(review.isFinishing());
    }
}
