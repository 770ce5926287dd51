package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.altatro.dict.util.JniApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The box in which the missing word of a sentence is typed. */
@RunWith(RobolectricTestRunner.class)
public class WordInputViewTest {
    @Test
    public void spellModeTakesASentenceWithoutAnAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JniApi.init(activity.getApplication()); // as the program's start does
        WordInputView input = new WordInputView(activity);
        input.setMode(WordInputView.Mode.SPELL);
        input.setSentence("apple");
        assertEquals("", input.getRealAnswer());
    }

    @Test
    public void spellCheckMarksAnInputThatRunsOutAtASpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WordInputView input = new WordInputView(activity);
        // "has a" typed with the s left out and two spaces
        assertArrayEquals(new int[]{1, 1, -1, -1, -1}, input.checkResult("ha  a".toCharArray(), "has a".toCharArray()));
    }
}
