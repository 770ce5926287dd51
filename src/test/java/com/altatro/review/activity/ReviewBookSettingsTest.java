/*
 * Covers ReviewSelectBookActivity and ReviewSettingActivity against the review store and the
 * default shared preferences. Screens are built under Robolectric. waitFor polls until their
 * off-main-thread loading shows a result, and the tests then call the screens' click, context-menu
 * and options handlers directly. Results are read back through ReviewBookDao, the card DAO, the
 * preferences, the activity result, toasts and dialogs. The settings tests first store a book and
 * make it the last open one through openSettings.
 */
package com.altatro.review.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.altatro.dict.R;
import com.altatro.dict.ReciteDBInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.db.dao.ReviewBookDao;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.altatro.review.common.entities.ReviewConstants;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.Callable;

/** The review's book selection (local lists, downloaded books) and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ReviewBookSettingsTest {
    /**
     * The default shared preferences, read and written by every test to see which book is open and
     * which options are set.
     */
    private SharedPreferences prefs;

    @Before
    public void start() {
        // JniApi and EuUtil are initialised before any screen is built, as the screens read from
        // both.
        JniApi.init(RuntimeEnvironment.getApplication()); // as the program's start does
        EuUtil.initContext(RuntimeEnvironment.getApplication());
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Tries up to 100 times, sleeping 50ms and idling the main looper each round, about five
     * seconds in all. The final assertion fails the test if the condition never became true.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) { // the screens load off the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /**
     * The selection screen is ready for clicks only once its loading view is GONE.
     */
    private ReviewSelectBookActivity openSelection() throws Exception {
        ReviewSelectBookActivity screen = Robolectric.buildActivity(ReviewSelectBookActivity.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.book_select_loadview).getVisibility() == android.view.View.GONE);
        return screen;
    }

    private static ExpandableListView bookList(Activity screen) {
        return screen.findViewById(R.id.recite_book_list_word);
    }

    @Test
    public void selectionListsTheLocalListsThenTheDownloadedBooksAndOpensOne() throws Exception {
        ReviewDbHelper.bookDao().create(new ReviewBookEntity(21, "Grundwortschatz", 1, 1));
        ReviewSelectBookActivity screen = openSelection();
        ExpandableListAdapter books = bookList(screen).getExpandableListAdapter();
        assertEquals(screen.getString(R.string.tool_recite_cus_category), books.getGroup(0));
        assertEquals(3, books.getChildrenCount(0)); // history, annotations, study list
        assertEquals(-1, ((ReciteDBInfo) books.getChild(0, 0)).cfg_db_id);
        assertEquals(screen.getString(R.string.tool_recite_downloaded_books), books.getGroup(1));
        assertEquals("Grundwortschatz", ((ReciteDBInfo) books.getChild(1, 0)).cfg_dbName);

        screen.onChildClick(bookList(screen), null, 1, 0, 0);
        assertEquals(21, prefs.getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLocalListBecomesABookWithTheDefaultDayCountOnlyTheFirstTime() throws Exception {
        ReviewSelectBookActivity screen = openSelection();
        screen.onChildClick(bookList(screen), null, 0, 0, 0); // the history
        waitFor(screen::isFinishing);
        assertEquals(45, ReviewBookDao.getBook(-1).getDayCount());
        assertEquals(-1, prefs.getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0));
        // The chosen list also comes back in the result intent as JSON under "recitedbjson".
        assertEquals(-1, new ReciteDBInfo(shadowOf(screen).getResultIntent().getStringExtra("recitedbjson")).cfg_db_id);

        ReviewBookEntity history = ReviewBookDao.getBook(-1);
        history.setDayCount(30);
        ReviewBookDao.saveBook(history);
        ReviewSelectBookActivity again = openSelection();
        again.onChildClick(bookList(again), null, 0, 0, 0);
        waitFor(again::isFinishing);
        assertEquals(30, ReviewBookDao.getBook(-1).getDayCount()); // kept its settings
    }

    @Test
    public void deletingADownloadedBookRemovesItsCardsAndForgetsTheLastOpenBook() throws Exception {
        ReviewDbHelper.bookDao().create(new ReviewBookEntity(22, "Verben", 1, 1));
        ReviewDbHelper.cardDao().create(new ReviewCardEntity("gehen", "go", 22, "22"));
        prefs.edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 22).commit();
        ReviewSelectBookActivity screen = openSelection();
        long child = ExpandableListView.getPackedPositionForChild(1, 0);
        ContextMenu.ContextMenuInfo info = new ExpandableListView.ExpandableListContextMenuInfo(null, child, 0);
        assertTrue(screen.onContextItemSelected(new RoboMenuItem(1) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return info;
            }
        }));
        assertNull(ReviewBookDao.getBook(22));
        assertEquals(0, ReviewDbHelper.cardDao().queryForEq(ReviewCardEntity.BOOKID, 22L).size());
        // The default of -5 shows that the last open id is stored as 0 rather than just removed.
        assertEquals(0, prefs.getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, -5));
    }

    /**
     * Stores the book, makes it the last open book and builds the settings screen on it.
     */
    private ReviewSettingActivity openSettings(ReviewBookEntity book) throws Exception {
        ReviewDbHelper.bookDao().create(book);
        prefs.edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, book.getBookId()).commit();
        return Robolectric.buildActivity(ReviewSettingActivity.class).setup().get();
    }

    @Test
    public void settingsShowTheOpenBookAndTheirRowsSwitchItsOptions() throws Exception {
        ReviewBookEntity book = new ReviewBookEntity(31, "Nomen", 1, 1);
        book.setDayPause(1);
        ReviewSettingActivity screen = openSettings(book);
        assertEquals("Nomen", ((TextView) screen.findViewById(R.id.book_name_setting_detailtext)).getText().toString());
        // With no notification time stored by this test, the row is expected to show 21:00.
        assertEquals("21:00", ((TextView) screen.findViewById(R.id.time_notif_setting_detailtext)).getText().toString());
        assertTrue(((CheckBox) screen.findViewById(R.id.pause_setting_check)).isChecked());

        screen.findViewById(R.id.pause_setting_lay).performClick();
        assertEquals(0, ReviewBookDao.getBook(31).getDayPause());
        screen.findViewById(R.id.speech_setting_lay).performClick();
        assertTrue(prefs.getBoolean(ReviewConstants.RECITE_SPEECH_AUTO_KEY, false));
        screen.findViewById(R.id.notification_setting_lay).performClick(); // on unless turned off
        assertFalse(prefs.getBoolean(ReviewConstants.RECITE_NOTIF_OPEN, true));

        screen.findViewById(R.id.book_name_setting_lay).performClick();
        assertEquals(ReviewSelectBookActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePauseRowWithoutAnOpenBookDoesNothing() {
        prefs.edit().putLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0).commit(); // no book opened yet
        ReviewSettingActivity screen = Robolectric.buildActivity(ReviewSettingActivity.class).setup().get();
        screen.findViewById(R.id.pause_setting_lay).performClick();
        assertFalse(((CheckBox) screen.findViewById(R.id.pause_setting_check)).isChecked());
    }

    @Test
    public void resetFromTheMenuMakesTheBooksCardsNewAgainAfterConfirming() throws Exception {
        ReviewCardEntity learnt = new ReviewCardEntity("Haus", "house", 32, "32");
        learnt.setLevel(3);
        learnt.setStatus(2);
        ReviewDbHelper.cardDao().create(learnt);
        ReviewDbHelper.cardDao().create(new ReviewCardEntity("Baum", "tree", 32, "32"));
        ReviewSettingActivity screen = openSettings(new ReviewBookEntity(32, "Haus", 1, 2));

        screen.onOptionsItemSelected(new MenuItemWrapper(new RoboMenuItem(3)));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ReviewDbHelper.cardDao().queryForEq(ReviewCardEntity.QUESTION, "Haus").get(0).getLevel());

        screen.onOptionsItemSelected(new MenuItemWrapper(new RoboMenuItem(3)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String reported = screen.getString(R.string.recite_reset_success_t) + 1 + screen.getString(R.string.recite_reset_suucess);
        waitFor(() -> reported.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ReviewDbHelper.cardDao().queryForEq(ReviewCardEntity.QUESTION, "Haus").get(0).getLevel());
    }

    @Test
    public void aDeadlineSpreadsTheCardsOverTheDaysLeftAtLeastFifteenADayAndAPastDayIsRefused() throws Exception {
        for (int i = 0; i < 60; i++) {
            ReviewDbHelper.cardDao().create(new ReviewCardEntity("w" + i, "", 33, "33"));
        }
        ReviewSettingActivity screen = openSettings(new ReviewBookEntity(33, "Zahlen", 1, 60));
        assertEquals(20, dayCountAfterPicking(screen, 4)); // 4 whole days left: 60 / (4 - 1)
        assertEquals(60, ReviewBookDao.getBook(33).getTotalCardCount());
        assertEquals(15, dayCountAfterPicking(screen, 30)); // 60 / 29 is 2: raised to 15

        assertEquals(15, dayCountAfterPicking(screen, -1));
        assertEquals("Time Error.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the date picker from its row and sets the date daysAhead from today. It confirms
     * through the picker's own onClick and idles so the update is stored, then returns book 33's
     * day count, which is fixed in this helper.
     */
    private static int dayCountAfterPicking(ReviewSettingActivity screen, int daysAhead) {
        screen.findViewById(R.id.time_setting_lay).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysAhead);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        return ReviewBookDao.getBook(33).getDayCount();
    }
}
