/*
 * Checks the tabbed main screen by setting the static LocalStorage.mainDbStatus before building
 * the activity and then reading which fragment sits in the content container. The status,
 * MainApplication's resume listener and the tab index are all static, so reset puts them back
 * after each test and no test leaks into the next. Tab switches go through the support action bar
 * and need executePendingTransactions before the shown fragment is read. The no-dictionary path is
 * checked by catching a native link error, and the translation page's client is checked through
 * reflection.
 */
package com.altatro.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictionarySearchFragment;
import com.altatro.dict.activity.dict.InstallDictFragment;
import com.altatro.dict.activity.dict.TranslationFragment;
import com.altatro.dict.activity.dict.TranslationWebViewClient;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The old main screen: dictionary and translation tabs, the install page while no dictionary is installed. */
@RunWith(RobolectricTestRunner.class)
public class TabManagerActivityTest {
    @Before
    public void init() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    @After
    public void reset() {
        // The test that sets no status relies on this value to reach the install page.
        LocalStorage.mainDbStatus = LocalStorage.MAIN_DB_UNKNOWN;
        MainApplication.resumeListener = null;
        // The index is static, so the tab selected in one test would otherwise carry into the next
        // screen built.
        TabManagerActivity.currentTabIndex = 0;
    }

    private static Fragment shown(TabManagerActivity screen) {
        // Tab fragments are placed straight into the activity's content view, so the fragment at
        // android.R.id.content is the visible tab's.
        return screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void installedDictionaryOpensOnSearchAndTranslationTabSwitches() {
        LocalStorage.mainDbStatus = LocalStorage.MAIN_DB_NORMAL;
        TabManagerActivity screen = Robolectric.buildActivity(TabManagerActivity.class).setup().get();
        // Index 0 is the dictionary search tab and index 1 is translation, as the asserts below
        // confirm.
        assertEquals(2, screen.getSupportActionBar().getTabCount());
        assertTrue(shown(screen) instanceof DictionarySearchFragment);

        screen.getSupportActionBar().selectTab(screen.getSupportActionBar().getTabAt(1));
        // Selecting a tab only queues a fragment transaction, so pending transactions are run
        // before the shown fragment is checked.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, TabManagerActivity.currentTabIndex);
        assertTrue(shown(screen) instanceof TranslationFragment);
    }

    @Test
    public void translationTabLoadsItsPageWhichDefinesWhatItIsSent() throws Exception {
        LocalStorage.mainDbStatus = LocalStorage.MAIN_DB_NORMAL;
        TabManagerActivity screen = Robolectric.buildActivity(TabManagerActivity.class).setup().get();
        screen.getSupportActionBar().selectTab(screen.getSupportActionBar().getTabAt(1));
        screen.getSupportFragmentManager().executePendingTransactions();
        WebView web = (WebView) screen.findViewById(R.id.webview);
        // The translation tab's WebView loads a page bundled in the app's assets.
        assertEquals("file:///android_asset/trans.htm", shadowOf(web).getLastLoadedUrl());
        String page = new String(screen.getAssets().open("trans.htm").readAllBytes(), StandardCharsets.UTF_8);
        // Each string is a marker the page must contain, and each one is also the assert message,
        // so a failure names the part that went missing.
        for (String part : new String[]{"function translate(", "el8id", "fixHeight", "id=\"trans_tips\"", "id=\"trans_orgText\"", "transutil.StartTranslate("}) {
            assertTrue(part, page.contains(part));
        }
    }

    @Test
    public void translationPageClientHoldsTheSpeechUtility() throws Exception {
        LocalStorage.mainDbStatus = LocalStorage.MAIN_DB_NORMAL;
        TabManagerActivity screen = Robolectric.buildActivity(TabManagerActivity.class).setup().get();
        screen.getSupportActionBar().selectTab(screen.getSupportActionBar().getTabAt(1));
        screen.getSupportFragmentManager().executePendingTransactions();
        WebViewClient client = shadowOf((WebView) screen.findViewById(R.id.webview)).getWebViewClient();
        // The field is read reflectively with access forced on; a non-null value shows the client
        // was built with its speech helper.
        Field speechUtil = TranslationWebViewClient.class.getDeclaredField("speechUtil");
        speechUtil.setAccessible(true);
        assertNotNull(speechUtil.get(client));
    }

    @Test
    public void withoutDictionaryTheInstallPageShowsAndEndsInNativeReInit() {
        ActivityController<TabManagerActivity> controller = Robolectric.buildActivity(TabManagerActivity.class);
        // Only create and start run here, so the install fragment can be checked before resume
        // reaches the native call.
        controller.create().start();
        assertTrue(shown(controller.get()) instanceof InstallDictFragment);
        try {
            controller.postCreate(null).resume();
            fail("LocalStorage.reInit is native");
        } catch (UnsatisfiedLinkError e) {
            // Frame 0 is the method that threw, which ties the failure to reInit rather than to an
            // earlier native call.
            assertEquals("reInit", e.getStackTrace()[0].getMethodName());
        }
    }

    @Test
    public void ownActivityResultsGoToTheRegisteredTabFragmentResultsDoNot() {
        // With a concise dictionary status, setup finishes without reaching the native re-init
        // seen in the no-dictionary test.
        LocalStorage.mainDbStatus = LocalStorage.MAIN_DB_CONCISE;
        TabManagerActivity screen = Robolectric.buildActivity(TabManagerActivity.class).setup().get();
        List<Integer> received = new ArrayList<>();
        MainApplication.setResumeListener((requestCode, resultCode, data) -> received.add(requestCode));
        screen.onActivityResult(7, 0, new Intent());
        // The support library marks a result for a fragment's request by setting bits above the
        // low 16. 65543 is one such code, and the screen does not pass it to the listener, so only
        // 7 is recorded.
        screen.onActivityResult((1 << 16) + 7, 0, new Intent());
        assertEquals(List.of(7), received);
    }
}
