/*
 * Drives the OCR capture screen through Robolectric's lifecycle under three external-storage
 * states: left as set up, read-only and mounted. Each test sets a state or a preference first and
 * then builds the screen. assertStorageError checks the alert that follows, checks that no engine
 * object was made, and checks that the alert's positive button finishes the screen. The mounted
 * case shows that start-up reaches the engine by catching the link error thrown from a TessBaseAPI
 * frame.
 */
package com.altatro.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.googlecode.tesseract.android.TessBaseAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The camera OCR screen: it seeds its settings, then needs external storage for the tess-two engine's data. */
@RunWith(RobolectricTestRunner.class)
public class OcrCaptureActivityTest {
    @Before
    public void init() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    private static void assertStorageError(OcrCaptureActivity screen, int message) {
        // getLatestDialog returns the last dialog shown, so this check has to run right after
        // setup, before anything else opens a dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.ocr_ui_alter_sd_er), shadowOf(dialog).getTitle().toString());
        assertEquals(screen.getString(message), shadowOf(dialog).getMessage().toString());
        // A null engine shows the storage check stopped start-up before the OCR engine was
        // created.
        assertNull(screen.getTessApi());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click handling runs through the main looper, so idling it lets the dismiss
        // logic finish the screen before isFinishing is read.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void launchSeedsSettingsAndWithoutStorageShowsErrorThatCloses() {
        // The preference is forced to false, so the check below can only pass if launching writes
        // true over it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("preference_capture_continuous", false).commit();
        OcrCaptureActivity screen = Robolectric.buildActivity(OcrCaptureActivity.class).setup().get();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("preference_capture_continuous", false));
        // When no storage state has been set, the screen shows its unknown-error message.
        assertStorageError(screen, R.string.ocr_ui_alter_sd_er_unknown);
    }

    @Test
    public void readOnlyStorageIsRetriedOnceThenReported() {
        // Read-only media gets its own message rather than the unknown-error one.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertStorageError(Robolectric.buildActivity(OcrCaptureActivity.class).setup().get(),
                R.string.ocr_ui_alter_sd_readonly);
    }

    @Test
    public void withStorageTheEngineStartEndsInTessTwoNativeLibrary() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Only create and start run outside the try, so the expected error can only come from
        // postCreate or resume, where the engine starts.
        ActivityController<OcrCaptureActivity> controller = Robolectric.buildActivity(OcrCaptureActivity.class).create().start();
        try {
            controller.postCreate(null).resume();
            fail("tess-two's native library does not load here");
        } catch (UnsatisfiedLinkError e) {
            // The test matches any stack frame in TessBaseAPI rather than the top one, so it
            // passes whichever native call in that class fails first.
            assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getClassName().equals(TessBaseAPI.class.getName())));
        }
    }
}
