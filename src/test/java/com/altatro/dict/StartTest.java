package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;

import com.altatro.dict.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.DictApplication;
import app.strings.DictConstants;

/** The program's start: the manifest's Application sets itself up, then the launcher runs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void manifestApplicationSetsItselfUp() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app, DictApplication.appInstance);
        assertSame(app.getApplicationContext(), DictApplication.appContext);
        assertNotNull(DictApplication.prefs);
        assertEquals(app.getString(R.string.mD), DictConstants.dictWebBaseUrl);
    }

    @Test
    public void applicationTracksTheResumedScreen() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), DictApplication.getCurrentActivity());
        assertTrue(DictApplication.hasResumedActivity());
        controller.pause();
        assertFalse(DictApplication.hasResumedActivity());
    }

    @Test
    public void launcherRunsUpToItsNativeOnCreate() {
        try {
            Robolectric.buildActivity(SplashActivity.class).create();
            fail("SplashActivity.onCreate is native: its body is in the app's native library");
        } catch (UnsatisfiedLinkError e) {
            assertEquals(SplashActivity.class.getName(), e.getStackTrace()[0].getClassName());
            assertEquals("onCreate", e.getStackTrace()[0].getMethodName());
        }
    }
}
