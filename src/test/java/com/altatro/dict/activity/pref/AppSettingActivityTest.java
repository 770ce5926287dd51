/*
 * Opens the settings screen signed out and checks its sectioned rows through getRowView and
 * onRowClick, each addressed by a SectionPosition of section and row. open builds the shared
 * screen after the native and context set-up. nextScreen takes started intents off Robolectric's
 * queue, so each row click is checked against the screen it launched. Other tests build a second
 * screen after a word look-up to check its orientation, and check that the log-out row asks for
 * confirmation.
 */
package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.SectionedListAdapter.SectionPosition;
import com.altatro.dict.util.JniApi;
import com.altatro.review.activity.ReviewMainActivity;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.strings.WordLookup;

/** The settings page, signed out: its profile row asks to sign in, its rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {
    /**
     * Built fresh by open before every test.
     */
    private AppSettingActivity screen;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
        screen = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
    }

    private String nextScreen() {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Each call removes the next started intent from the queue and returns null when none is
        // left, so calls must match clicks one for one.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void signedOutProfileRowOpensSignIn() {
        assertEquals(3, screen.getSectionCount());
        // Section 0, row 0 is the profile row; signed out, it shows the login control and hides
        // the sync layout.
        View profile = screen.getRowView(new SectionPosition(0, 0));
        View login = profile.findViewById(R.id.setting_user_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.setting_sync_layout).getVisibility());
        login.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The sign-in screen is started for a result with request code 1.
        assertEquals(1, signIn.requestCode);
    }

    @Test
    public void opensAgainAfterAWordLookUp() {
        WordLookup.incrementSearchCount(); // a look-up's count: an int under the hidden key the rotation setting shares
        AppSettingActivity again = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        // The expected value uses the same tablet check as the device default: sensor rotation on
        // tablets, portrait otherwise.
        assertEquals(MainApplication.isTablet() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                again.getRequestedOrientation()); // the count is not the setting: the device's default holds
    }

    @Test
    public void rowsOpenTheirScreens() {
        // Section 1 holds review and general preferences; section 2 holds registration and
        // suggestions at rows 0 and 1 and dictionary install at row 3, with row 2 not checked
        // here.
        screen.onRowClick(new SectionPosition(1, 0));
        assertEquals(ReviewMainActivity.class.getName(), nextScreen());
        screen.onRowClick(new SectionPosition(1, 1));
        assertEquals(GeneralPreferenceActivity.class.getName(), nextScreen());
        screen.onRowClick(new SectionPosition(2, 0));
        assertEquals(RegActivity.class.getName(), nextScreen());
        screen.onRowClick(new SectionPosition(2, 1));
        assertEquals(SuggestionActivity.class.getName(), nextScreen());
        screen.onRowClick(new SectionPosition(2, 3));
        assertEquals(InstallDictActivity.class.getName(), nextScreen());
    }

    @Test
    public void dictionaryRowTellsNoneIsInstalledAndPlainRowsHideTheirSummary() {
        View dictRow = screen.getRowView(new SectionPosition(2, 3));
        // With no dictionary installed, the dictionary row's summary shows the not-installed text.
        assertEquals(screen.getString(R.string.not_install_dict),
                ((TextView) dictRow.findViewById(R.id.summary)).getText().toString());
        View suggestionRow = screen.getRowView(new SectionPosition(2, 1));
        // A row without summary text hides the summary view entirely rather than leaving it blank.
        assertEquals(View.GONE, suggestionRow.findViewById(R.id.summary).getVisibility());
        assertEquals(View.INVISIBLE, dictRow.findViewById(R.id.line_layout).getVisibility());
        assertEquals(View.VISIBLE, suggestionRow.findViewById(R.id.line_layout).getVisibility());
        assertNull(dictRow.findViewById(R.id.setting_sync_bt)); // the profile's sync button is no row's
    }

    @Test
    public void logOutRowAsksFirstOnThisScreensTheme() {
        screen.onRowClick(new SectionPosition(3, 0)); // DialogHelper's AppCompat dialog would throw on the Sherlock theme
        // The log-out prompt is carried by the dialog's message, which is what is compared.
        assertEquals(screen.getString(R.string.setting_alert_logout_title),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
