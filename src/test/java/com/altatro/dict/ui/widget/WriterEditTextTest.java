package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The writing box of the AI writer. */
@RunWith(RobolectricTestRunner.class)
public class WriterEditTextTest {
    @Test
    public void backwardSelectionGivesAndReplacesTheSelectedText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WriterEditText edit = new WriterEditText(activity);
        edit.setText("hello world");
        edit.setSelection(11, 6); // dragged from the end back to the start of "world"
        assertEquals("world", edit.selectedText());
        edit.replaceText("there");
        assertEquals("hello there", edit.getText().toString());
    }
}
