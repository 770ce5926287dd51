/*
 * Drives MainActivity under Robolectric through the static state it reads:
 * LocalStorage.mainStorageCheckResult, MainActivity.currentMode and listener,
 * MainApplication.showExitConfirm, DictNetworkApi.isSyncing and JniApi.isCht. The open helper sets
 * a ready storage and a page mode before building the screen, and reset puts the statics back
 * after each test, because statics outlive a single test. The tests cover the content and menu
 * fragments, the storage alerts shown before any content, which page mode survives creation, the
 * back key with and without exit confirmation, the overflow menu, and reactions to preference
 * changes. Several paths end in native methods, and the tests expect the UnsatisfiedLinkError
 * there.
 */
package com.altatro.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.IdRes;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.dict.CustomizedBaseFragment;
import com.altatro.dict.activity.dict.DictionaryBaseFragment;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.service.PeldeniaService;
import com.altatro.dict.util.JniApi;
import com.altatro.review.activity.fragment.ReviewMainFragment;
import com.altatro.utils.EuUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The old main screen on SlidingMenu: the current page in the content frame, the pages in the left menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void init() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    /**
     * Without this reset a later test would inherit the mode, the storage result, the listener and
     * the exit-confirm flag left by an earlier one.
     */
    @After
    public void reset() {
        LocalStorage.mainStorageCheckResult = LocalStorage.MAIN_STORAGE_CHECK_RESULT_USING;
        MainActivity.currentMode = MainActivity.MODE_DICTIONARY;
        MainActivity.listener = null;
        MainApplication.showExitConfirm = false;
    }

    private static MainActivity open(int mode, String word) {
        // A SUCCESS result lets creation go straight to the page, with no storage alert first; the
        // mode must be set before build, since it is read during creation.
        LocalStorage.mainStorageCheckResult = LocalStorage.MAIN_STORAGE_CHECK_RESULT_SUCCESS;
        MainActivity.currentMode = mode;
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("word", word)).setup().get();
    }

    private static Fragment in(MainActivity screen, int frame) {
        return screen.getSupportFragmentManager().findFragmentById(frame);
    }

    /**
     * Presses OK on the most recent AlertDialog and runs the main looper, so whatever the button
     * posts has happened before the next check.
     */
    private static void ok() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void readyStorageOpensDictionaryPageAndMenuPicksEndInNativeStorageCheck() {
        MainActivity screen = open(MainActivity.MODE_DICTIONARY, null);
        assertTrue(in(screen, IdRes.content_frame) instanceof DictionaryBaseFragment);
        assertEquals("Dictionary", screen.getSupportActionBar().getTitle());
        // Opening the dictionary page also starts PeldeniaService, read from the application's
        // shadow.
        assertEquals(PeldeniaService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        LeftMenuFragment menu = (LeftMenuFragment) in(screen, IdRes.menu_frame);
        assertEquals(7, menu.getListAdapter().getCount()); // five pages, sync, clean
        try {
            // The mode constant is passed as the list position, so the menu's positions line up
            // with the page modes.
            menu.onListItemClick(menu.getListView(), null, MainActivity.MODE_CUSTOMIZED, 0);
            fail("LocalStorage.storageAvailable is native");
        } catch (UnsatisfiedLinkError e) {
            assertTrue(e.getMessage().contains("storageAvailable"));
        }
    }

    @Test
    public void storageCheckResultShowsItsAlertBeforeTheContent() {
        // With no storage result set, no content fragment is added until the alert is answered,
        // and OK closes the screen.
        MainActivity noStorage = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(in(noStorage, IdRes.content_frame));
        ok();
        assertTrue(noStorage.isFinishing());

        // After a CHANGE result, OK goes on to the dictionary page instead of closing.
        LocalStorage.mainStorageCheckResult = LocalStorage.MAIN_STORAGE_CHECK_RESULT_CHANGE;
        MainActivity pathChanged = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(in(pathChanged, IdRes.content_frame));
        ok();
        assertTrue(in(pathChanged, IdRes.content_frame) instanceof DictionaryBaseFragment);

        LocalStorage.mainStorageCheckResult = 3; // the data path can't be written: the user is asked about storage
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first alert is kept so it can be told apart from the one that follows it.
        AlertDialog kitkat = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ok();
        // OK replaces the first alert with a second one, and that one cannot be cancelled.
        assertFalse(kitkat == ShadowAlertDialog.getLatestDialog());
        assertFalse(shadowOf(ShadowAlertDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void pageModeOutlivesTheScreenOnlyWithAWordAndSentencePageEndsInNative() {
        // With a word in the intent, the customized mode is still set after creation.
        MainActivity customized = open(MainActivity.MODE_CUSTOMIZED, "word");
        assertTrue(in(customized, IdRes.content_frame) instanceof CustomizedBaseFragment);
        assertEquals("Customized", customized.getSupportActionBar().getTitle());
        assertEquals(MainActivity.MODE_CUSTOMIZED, MainActivity.currentMode);

        // Without a word, the review page is shown but currentMode falls back to MODE_DICTIONARY.
        MainActivity review = open(MainActivity.MODE_REVIEW, null);
        assertTrue(in(review, IdRes.content_frame) instanceof ReviewMainFragment);
        assertEquals(MainActivity.MODE_DICTIONARY, MainActivity.currentMode);

        try {
            open(MainActivity.MODE_SENTENCE, "word");
            fail("SentenceFragment.onCreateView is native");
        } catch (UnsatisfiedLinkError e) {
            assertTrue(e.getMessage().contains("SentenceFragment.onCreateView"));
        }
    }

    @Test
    public void backClosesTheMenuFirstThenExitsOrAsks() {
        MainActivity screen = open(MainActivity.MODE_DICTIONARY, null);
        screen.getSlidingMenu().showMenu();
        // Opening the menu is animated; idling for one second lets it finish before back is
        // pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first back is consumed by closing the menu, so the screen stays open.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(screen.getSlidingMenu().isMenuShowing());
        assertFalse(screen.isFinishing());
        // With the menu closed and no exit confirmation, the second back finishes the screen at
        // once.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(screen.isFinishing());

        MainApplication.showExitConfirm = true;
        MainActivity asking = open(MainActivity.MODE_DICTIONARY, null);
        boolean[] told = {false};
        // The lambda records that MainActivity told its listener about the back press.
        MainActivity.listener = () -> told[0] = true;
        // With showExitConfirm set, back notifies the listener and asks first; the screen finishes
        // only after OK.
        asking.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(told[0]);
        assertFalse(asking.isFinishing());
        ok();
        assertTrue(asking.isFinishing());
    }

    @Test
    public void backThatAsksToExitKeepsTheScreenOpen() {
        MainApplication.showExitConfirm = true;
        MainActivity asking = open(MainActivity.MODE_DICTIONARY, null);
        // Here the key goes down and up through dispatchKeyEvent, the full key path, and the
        // confirmation must show while the screen stays open.
        asking.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        asking.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertFalse(asking.isFinishing());
    }

    @Test
    public void overflowOffersRegisteringAndLoginThatASyncDisables() {
        MainActivity screen = open(MainActivity.MODE_DICTIONARY, null);
        // The library's MenuBuilder lets onCreateOptionsMenu fill a menu without a real action
        // bar.
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        // The first item holds the overflow submenu with the entries.
        SubMenu overflow = menu.getItem(0).getSubMenu();
        assertEquals(5, overflow.size()); // login, suggestion, settings, register (not registered), quit
        MenuItem login = overflow.getItem(0);
        // isSyncing is true only while the overflow is selected, so the login item is disabled and
        // retitled then; it is set back to false so the later steps and tests are not affected.
        DictNetworkApi.isSyncing = true;
        screen.onOptionsItemSelected(menu.getItem(0));
        DictNetworkApi.isSyncing = false;
        assertFalse(login.isEnabled());
        assertEquals("Login disabled", login.getTitle().toString());

        // Selected directly, with no signed-in user, the login item starts LoginActivity.
        screen.onMenuItemSelected(0, login); // not signed in
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void preferenceChangesStopTheServiceAndSetChineseMode() {
        MainActivity screen = open(MainActivity.MODE_DICTIONARY, null);
        // commit() writes synchronously, so the screen's preference listener has run before the
        // checks: turning tool_lp_enable off stops PeldeniaService and turning tool_general_cht on
        // sets JniApi.isCht.
        PreferenceManager.getDefaultSharedPreferences(screen).edit()
                .putBoolean("tool_lp_enable", false).putBoolean("tool_general_cht", true).commit();
        assertEquals(PeldeniaService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(JniApi.isCht);
        // isCht is static, so it is set back for the tests that follow.
        JniApi.isCht = false;
    }
}
