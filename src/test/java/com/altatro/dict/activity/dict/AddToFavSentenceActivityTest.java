/*
 * Builds the add-to-favourite-sentence screen from an intent carrying a word, its explanation, a
 * JSON meta string and an edit flag, then reads the fields and the source panel. The meta JSON
 * decides the panel. With no meta the panel is hidden. A dict object shows the word and its
 * compact explanation, and a click opens HtmlViewActivity at the stored scroll offset. A ting
 * object shows the channel and the article, and is clickable only in edit mode. Starting without a
 * word, or saving with the text emptied, finishes the screen without a toast.
 */
package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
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

/** Adding a sentence to the favourites: the fields filled from the caller, the source panel, closing unsaved. */
@RunWith(RobolectricTestRunner.class)
public class AddToFavSentenceActivityTest {
    @Before
    public void start() {
        JniApi.init(RuntimeEnvironment.getApplication()); // as the program's start does
        EuUtil.initContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Every test builds its screen through here, so each screen gets all four extras, and a null
     * argument is passed on as a null extra.
     */
    private static AddToFavSentenceActivity open(String word, String explain, String meta, boolean edit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddToFavSentenceActivity.class)
                .putExtra(AddToFavSentenceActivity.EXTRA_WORD, word).putExtra(AddToFavSentenceActivity.EXTRA_EXPLAIN, explain)
                .putExtra(AddToFavSentenceActivity.EXTRA_META, meta).putExtra(AddToFavSentenceActivity.EXTRA_EDIT, edit);
        // setup runs the whole create, start and resume chain, and a screen that finishes in
        // onCreate is still returned, so isFinishing can be checked.
        return Robolectric.buildActivity(AddToFavSentenceActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSentenceAndItsExplanation() {
        AddToFavSentenceActivity screen = open("an apple a day", "一天一苹果", null, false);
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.add_to_sentence), screen.getSupportActionBar().getTitle().toString());
        assertEquals("an apple a day", ((EditText) screen.findViewById(R.id.sent_content_edit)).getText().toString());
        assertEquals("一天一苹果", ((EditText) screen.findViewById(R.id.sent_explain_edit)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.add_to_sentence_meta_lay).getVisibility()); // no source, no panel
        // Saving (the save menu) ends in the native cloud sync, CustomizeManager.syncIfDue.
    }

    @Test
    public void withoutAWordOrWithTheTextClearedTheScreenClosesWithoutSaving() {
        // A null word makes the screen finish during setup instead of showing empty fields.
        assertTrue(open(null, null, null, false).isFinishing());

        AddToFavSentenceActivity screen = open("hello", "你好", null, true);
        ((EditText) screen.findViewById(R.id.sent_content_edit)).setText("");
        // A menu item built by hand with saveMenuId takes the same path as tapping save, without
        // inflating the menu.
        screen.onOptionsItemSelected(new ActionMenuItem(screen, 0, screen.saveMenuId, 0, 0, ""));
        assertTrue(screen.isFinishing());
        // No toast appears, so emptied text is dropped quietly rather than rejected with a
        // message.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aDictionarySourceShowsItsExplanationAndOpensTheWordAtItsStoredPosition() {
        // vertical_pos is a string holding a float; the screen turns it into an int extra, so
        // "120.0" arrives as 120.
        String meta = "{\"dict\":{\"word\":\"apple\",\"compact_explain\":\"n. 苹果\",\"vertical_pos\":\"120.0\"}}";
        AddToFavSentenceActivity screen = open("an apple a day", "x", meta, false);
        // The description joins the word and the compact explanation with a newline padded by a
        // space on each side.
        assertEquals("apple \n n. 苹果", ((TextView) screen.findViewById(R.id.sent_meta_desc)).getText().toString());
        // The text must sit inside the panel, because a click on the panel is what opens the word.
        assertEquals(screen.findViewById(R.id.add_to_sentence_meta_lay), screen.findViewById(R.id.sent_meta_desc).getParent());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_to_sentence_meta_lay).getVisibility());

        screen.findViewById(R.id.add_to_sentence_meta_lay).performClick();
        Intent html = shadowOf(screen).getNextStartedActivity();
        assertEquals(HtmlViewActivity.class.getName(), html.getComponent().getClassName());
        assertEquals("apple", html.getStringExtra("word"));
        // A default of -1 tells a missing extra apart from a real offset.
        assertEquals(120, html.getIntExtra("htmlScrollY", -1));

        // Without a stored position the word opens at the top.
        screen = open("an apple a day", "x", meta.replace(",\"vertical_pos\":\"120.0\"", ""), false);
        screen.findViewById(R.id.add_to_sentence_meta_lay).performClick();
        // Without vertical_pos the extra is still sent, as 0; if it were left out, the default of
        // -1 would come back.
        assertEquals(0, shadowOf(screen).getNextStartedActivity().getIntExtra("htmlScrollY", -1));
    }

    @Test
    public void aListeningSourceOpensOnlyWhenEditingASavedSentence() {
        // The ting object's channel_name and article_name fill the description in the same way as
        // a dict's word and explanation.
        String meta = "{\"ting\":{\"channel_name\":\"BBC\",\"article_name\":\"News\",\"thumbnail_url\":\"\"}}";
        AddToFavSentenceActivity adding = open("s", "x", meta, false);
        assertEquals("BBC \n News", ((TextView) adding.findViewById(R.id.sent_meta_desc)).getText().toString());
        // While adding, the panel only describes the source and has no click listener.
        assertFalse(adding.findViewById(R.id.add_to_sentence_meta_lay).hasOnClickListeners());
        assertTrue(open("s", "x", meta, true).findViewById(R.id.add_to_sentence_meta_lay).hasOnClickListeners());
    }
}
