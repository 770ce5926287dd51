/*
 * Robolectric tests of the privacy consent check. checkPrivacy either answers its callback at once
 * from stored consent or starts PrivacyActivity, whose agree button and back key give the answer.
 * The callback writes into the answer array, with slot 0 the yes/no and slot 1 the screen. Consent
 * is cleared before and after every test.
 */
package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.altatro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.core.DictApplication;

/** Privacy consent: the gate that MainApplication and the screens ask before they go on. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    /**
     * Both slots start null, so null in slot 0 means the callback has not run, and null in slot 1
     * means no screen was passed.
     */
    private final Object[] answer = new Object[2];
    private Activity caller;

    @Before
    @After
    public void forgetConsent() throws Exception {
        // the consent is kept in a static field; hidden pref keys are "" at run time, so other tests may set it
        Field agreed = PrivacyActivity.class.getDeclaredField("agreed");
        agreed.setAccessible(true);
        agreed.setBoolean(null, false);
        // commit() writes synchronously, so the next test sees the preference already removed.
        DictApplication.prefs.edit().remove("").commit();
    }

    private PrivacyActivity askConsent() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity.checkPrivacy(caller, (ok, screen) -> {
            answer[0] = ok;
            answer[1] = screen;
        });
        // checkPrivacy asks by starting an activity; the test checks that the intent names
        // PrivacyActivity and then builds that screen from it.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, started).setup().get();
    }

    @Test
    public void agreeingStoresTheConsentAndAnswersTheCaller() {
        PrivacyActivity screen = askConsent();
        // No answer arrives until the user acts, and consent is still unset.
        assertNull(answer[0]);
        assertFalse(PrivacyActivity.isAgreed(caller));

        // Agreeing should answer yes with the screen itself, store the preference and make
        // isAgreed true.
        screen.findViewById(R.id.btn_agree).performClick();

        assertEquals(true, answer[0]);
        assertSame(screen, answer[1]);
        assertTrue(DictApplication.prefs.getBoolean("", false));
        assertTrue(PrivacyActivity.isAgreed(caller));
    }

    @Test
    public void backRefusesAndClosesTheScreen() {
        PrivacyActivity screen = askConsent();
        // Back should answer no with no screen, finish the activity and leave consent unset.
        screen.onBackPressed();
        assertEquals(false, answer[0]);
        assertNull(answer[1]);
        assertTrue(screen.isFinishing());
        assertFalse(PrivacyActivity.isAgreed(caller));
    }

    @Test
    public void storedConsentAnswersAtOnceWithoutTheScreen() {
        // With consent already stored, checkPrivacy calls back synchronously with no screen and
        // starts no activity.
        DictApplication.prefs.edit().putBoolean("", true).commit();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity.checkPrivacy(caller, (ok, screen) -> {
            answer[0] = ok;
            answer[1] = screen;
        });
        assertEquals(true, answer[0]);
        assertNull(answer[1]);
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}
