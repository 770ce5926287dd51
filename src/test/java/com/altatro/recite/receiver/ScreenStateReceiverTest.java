/*
 * Checks when ScreenStateReceiver starts KeyGuardReciteActivity. Each test stores a book string in
 * the default shared preferences, or leaves it out, and sets the overlay permission through
 * ShadowSettings. It then calls onReceive directly with a screen-on intent and reads the activity
 * that onReceive started on the application. The second test expects nothing to start when either
 * the book or the overlay right is missing.
 */
package com.altatro.recite.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.ui.KeyGuardReciteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Screen events open the lock-screen recite page for the chosen word book (hidden pref keys read as ""). */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateReceiverTest {
    /**
     * A JSON object with a single empty-string key and the value 7. It is stored as the book and
     * is expected back unchanged as the started intent's extra.
     */
    private static final String BOOK = "{\"\":7}";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does before any screen event
    }

    @Test
    public void screenEventOpensReciteScreenForTheChosenBook() {
        // commit() writes synchronously, so the receiver reads the book in the same test.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("", BOOK).commit();
        ShadowSettings.setCanDrawOverlays(true);
        new ScreenStateReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(KeyGuardReciteActivity.class.getName(), started.getComponent().getClassName());
        // The intent extra and the preference share the key "", and the whole JSON string is
        // passed on unchanged.
        assertEquals(BOOK, started.getStringExtra(""));
    }

    @Test
    public void nothingOpensWithoutABookOrTheOverlayRight() {
        ShadowSettings.setCanDrawOverlays(true);
        new ScreenStateReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Second case: book stored but overlay refused. This shows each condition is needed on its
        // own.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("", BOOK).commit();
        ShadowSettings.setCanDrawOverlays(false);
        new ScreenStateReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
