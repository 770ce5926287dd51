/*
 * Checks the sync settings screen as a signed-out user sees it. setUp initialises JniApi and
 * EuUtil, then builds the preference activity. Each test finds preferences by key and calls their
 * listeners directly instead of clicking rows. A change listener's return value decides whether
 * the new value is stored: true stores it and false keeps the old one.
 */
package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;

import com.altatro.dict.R;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The sync settings: login row, history count and the study-data clearing picker. */
@RunWith(RobolectricTestRunner.class)
public class SyncPreferenceActivityTest {
    private Application app;
    private SyncPreferenceActivity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
        screen = Robolectric.buildActivity(SyncPreferenceActivity.class).setup().get();
    }

    @Test
    public void signedOutTheLoginRowOpensTheLoginScreen() {
        // Signed out, the login row carries the login label, and the rows keyed tool_startsync and
        // tool_sync_autosync are disabled.
        Preference login = screen.findPreference("tool_sync_login_out");
        assertEquals(app.getString(R.string.tool_sync_btn_login), login.getTitle().toString());
        assertFalse(screen.findPreference("tool_startsync").isEnabled());
        assertFalse(screen.findPreference("tool_sync_autosync").isEnabled());
        login.getOnPreferenceClickListener().onPreferenceClick(login);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
    }

    @Test
    public void historyCountIsStoredAndShownButAClearIsOnlyAsked() {
        ListPreference count = (ListPreference) screen.findPreference("tool_sync_history_count");
        String value = count.getEntryValues()[1].toString();
        // Mimics ListPreference's own flow, in which the value is stored only when the change
        // listener returns true. The summary must then show the matching entry, here the second
        // one.
        if (count.getOnPreferenceChangeListener().onPreferenceChange(count, value)) count.setValue(value);
        assertEquals(count.getEntries()[1], count.getSummary());

        ListPreference clear = (ListPreference) screen.findPreference("tool_study_clear");
        // For the clear picker the listener returns false and shows a confirmation dialog instead,
        // so no value is stored and getValue stays null.
        assertFalse(clear.getOnPreferenceChangeListener().onPreferenceChange(clear, clear.getEntryValues()[0].toString()));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.alert_clear), shadowOf(confirm).getMessage());
        assertEquals(null, clear.getValue());
    }
}
