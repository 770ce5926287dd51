/*
 * Checks the program's start under Robolectric: that the Application named in the manifest fills
 * DictApplication's static fields, that it tracks the resumed activity and keeps a count of
 * resumed screens, and that the launcher activity's start ends at its native onCreate. Robolectric
 * creates the application before each test runs, so the first test only reads the state that start
 * left.
 */
package com.altatro.dict;

import static org.junit.Assert.assertEquals;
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
        // These static fields are filled when the application is created, which Robolectric does
        // before the test runs.
        assertSame(app, DictApplication.appInstance);
        assertSame(app.getApplicationContext(), DictApplication.appContext);
        assertNotNull(DictApplication.prefs);
        // The base URL is read from the string resource R.string.mD, so it must match that string
        // exactly.
        assertEquals(app.getString(R.string.mD), DictConstants.dictWebBaseUrl);
    }

    @Test
    public void applicationTracksTheResumedScreen() {
        // The count is read as a baseline, so the check holds whatever earlier activities left in
        // the static counter.
        int resumed = DictApplication.resumedActivityCount.get();
        // A plain platform Activity is enough, so the tracking does not depend on the app's own
        // activity classes.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), DictApplication.getCurrentActivity());
        assertEquals(resumed + 1, DictApplication.resumedActivityCount.get());
        // Pausing takes the activity off the resumed count, back to the baseline.
        controller.pause();
        assertEquals(resumed, DictApplication.resumedActivityCount.get());
    }

    @Test
    public void launcherRunsUpToItsNativeOnCreate() {
        try {
            // Only create() runs; the native library is not loaded on the JVM, so the native
            // onCreate throws UnsatisfiedLinkError.
            Robolectric.buildActivity(SplashActivity.class).create();
            fail("SplashActivity.onCreate is native: its body is in the app's native library");
        } catch (UnsatisfiedLinkError e) {
            // The top frame is SplashActivity.onCreate itself, showing that the error comes from
            // the native method and not from something it calls.
            assertEquals(SplashActivity.class.getName(), e.getStackTrace()[0].getClassName());
            assertEquals("onCreate", e.getStackTrace()[0].getMethodName());
        }
    }
}
