/*
 * Tests the screen that lists a word's recorded pronunciations: it takes the word from its
 * intent's "show_word" extra, shows it as the title and adds a footer to the list. When the
 * request for voices fails, the screen toasts vote_notfound and closes. Without a word it closes
 * during setup and shows no toast.
 */
package com.altatro.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screen of a word's recorded pronunciations. */
@RunWith(RobolectricTestRunner.class)
public class GlobalVoiceActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    @Test
    public void opensForTheWordAndClosesWhenNoVoicesCome() {
        // The word travels in the "show_word" extra and becomes the action bar's title.
        Intent intent = new Intent(app, GlobalVoiceActivity.class).putExtra("show_word", "Haus");
        GlobalVoiceActivity screen = Robolectric.buildActivity(GlobalVoiceActivity.class, intent).setup().get();
        assertEquals("Haus", screen.getSupportActionBar().getTitle());
        // The list gets exactly one footer view as soon as the screen is created.
        assertEquals(1, ((android.widget.ListView) screen.findViewById(R.id.voice_list)).getFooterViewsCount());
        shadowOf(Looper.getMainLooper()).idle(); // the service's address is hidden: the request fails
        // A failed request shows the vote_notfound message and then closes the screen.
        assertEquals(app.getString(R.string.vote_notfound), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAWordTheScreenClosesAtOnce() {
        GlobalVoiceActivity screen = Robolectric.buildActivity(GlobalVoiceActivity.class).setup().get();
        // Without the extra the screen finishes during setup, before any request is made, so no
        // toast appears.
        assertTrue(screen.isFinishing());
        assertFalse(ShadowToast.shownToastCount() > 0);
    }
}
