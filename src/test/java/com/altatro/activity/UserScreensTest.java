/*
 * Drives three of the user's screens under Robolectric: the intro editor's counter, input filter
 * and submit button, the same editor when its submit request fails, the QR scanner's result
 * handoff, and the feedback screen's type list and empty-message check. Each test builds its
 * activity with a full setup() after setUp has initialised JniApi and EuUtil with the test
 * application. The screens are poked through their views or public methods, and the checks read
 * back views, dialogs, toasts and the shadow activity's result.
 */
package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The user's own screens: the intro editor, the QR scanner's answer, feedback. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    private Application app;

    /**
     * Runs before every test; JniApi and EuUtil are set up with the application before any
     * activity is built, so every screen is created against the same prepared context.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    @Test
    public void introEditorCountsAndLimitsTheText() {
        EditIntroActivity editor = Robolectric.buildActivity(EditIntroActivity.class).setup().get();
        EditText edit = editor.findViewById(R.id.intro_edit);
        TextView submit = editor.findViewById(R.id.submit_button);
        // Five characters show as "5/200", so the counter is the text length over a limit of 200,
        // and below the limit the submit button stays fully opaque.
        edit.setText("hallo");
        assertEquals("5/200", ((TextView) editor.findViewById(R.id.intro_count)).getText().toString());
        assertEquals(1.0f, submit.getAlpha(), 0f);
        assertEquals(0, edit.getFilters().length);
        // Four short lines with no filter at five plain characters; the filter count going from 0
        // to 1 shows the editor adds its filter only once the line-break limit is reached.
        edit.setText("a\nb\nc\nd");
        assertEquals(1, edit.getFilters().length); // at three line breaks, no more are taken
        // new char[201] is filled with '\0', which replace turns into 201 'x' characters, one over
        // the limit of 200, so the submit button dims to 0.3 alpha.
        edit.setText(new String(new char[201]).replace('\0', 'x'));
        assertEquals(0.3f, submit.getAlpha(), 0f);
    }

    @Test
    public void introEditorStaysOpenWhenItsSubmitFails() {
        EditIntroActivity editor = Robolectric.buildActivity(EditIntroActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.intro_edit)).setText("hallo");
        editor.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the request to the hidden address fails
        // Once the failure callback has run, the progress dialog is closed and the editor stays
        // open, so the text is kept for another try.
        assertFalse(editor.baseProgressDialog.isShowing());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void scannerAnswersTheScannedText() {
        QRCodeCaptureActivity scanner = Robolectric.buildActivity(QRCodeCaptureActivity.class).setup().get();
        // handleResult is called directly with a decoded QR result, so no camera or frame is
        // needed.
        scanner.handleResult(new Result("https://example.org/q", null, null, BarcodeFormat.QR_CODE));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanned text travels back under the empty-string extra key.
        assertEquals("https://example.org/q", shadowOf(scanner).getResultIntent().getStringExtra(""));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void feedbackOffersItsTypesAndRefusesAnEmptyMessage() {
        BaseSuggestionActivity feedback = Robolectric.buildActivity(BaseSuggestionActivity.class).setup().get();
        // The type list is checked as five or more entries, not an exact count.
        assertTrue(((RecyclerView) feedback.findViewById(R.id.rv_types)).getAdapter().getItemCount() >= 5);
        // No text has been typed, so submitting must bring up a dialog whose message is the
        // suggestion_content_empty string.
        feedback.findViewById(R.id.btn_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(feedback.getString(R.string.suggestion_content_empty),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
