package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebSettings;
import android.widget.EditText;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CustomViewPager;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.strings.WordLookup;

/** The dictionary screen (pad layout: Robolectric's screen counts as a tablet): a two-page pager of the search list and the entry. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest {
    @Before
    public void init() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    @Test
    public void opensOnTheSearchPageWithSwipingOff() {
        DictionaryActivity screen = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        CustomViewPager pager = (CustomViewPager) screen.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(pager.isSwipeEnabled());
    }

    @Test
    public void thePadScreenComingBackResumesItsSearchFragmentOnce() {
        assertTrue(MainApplication.isPadMode()); // DeviceInfo's tablet rule holds here
        ActivityController<DictionaryActivity> controller = Robolectric.buildActivity(DictionaryActivity.class).setup().pause();
        List<MainApplication.AppEvent> heard = new ArrayList<>();
        MainApplication.AppEventListener listener = heard::add;
        MainApplication.addAppEventListener(listener);
        controller.resume();
        assertEquals(2, heard.size()); // the screen's and its search fragment's, each once
        controller.pause().stop().destroy();
    }

    @Test
    public void aWordExtraOpensOnTheEntryPageAndItsSearchEndsInTheNativeEngine() {
        ActivityController<DictionaryActivity> controller = Robolectric.buildActivity(DictionaryActivity.class,
                new Intent().putExtra("word", "apple")).create().start();
        CustomViewPager pager = (CustomViewPager) controller.get().findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(!com.altatro.dict.MainApplication.isTablet(), pager.isSwipeEnabled()); // dual pane (DeviceInfo's tablet rule) keeps it off
        try {
            controller.postCreate(null).resume().visible();
            fail("LocalStorage.sharedInstance is native");
        } catch (UnsatisfiedLinkError e) {
            assertEquals(LocalStorage.class.getName() + ".sharedInstance",
                    e.getStackTrace()[0].getClassName() + "." + e.getStackTrace()[0].getMethodName());
        } finally {
            // the search list stays registered for the app's resume events: an empty box keeps later tests off the engine
            ((EditText) controller.get().findViewById(R.id.text_search)).setText("");
        }
    }

    @Test
    public void theOnlinePluginPageLoadsFilesButFilePagesReachNoOtherFileOrOrigin() {
        WordLookup.initWebView(); // as an online dictionary's first explain does
        WebSettings settings = WordLookup.webView.getSettings();
        assertTrue(settings.getAllowFileAccess());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        WordLookup.webView = null;
    }
}
