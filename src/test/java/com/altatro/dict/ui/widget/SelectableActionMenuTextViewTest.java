/*
 * Checks that the Add Note item of SelectableActionMenuTextView's custom selection action mode
 * passes the selected text to the registered callback. The test calls onActionItemClicked directly
 * with a fake menu item and no action mode.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Selection;
import android.text.Spannable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The selectable text's action menu. */
@RunWith(RobolectricTestRunner.class)
public class SelectableActionMenuTextViewTest {
    @Test
    public void addNoteTakesASelectionMadeBackwards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectableActionMenuTextView view = new SelectableActionMenuTextView(activity);
        view.setText("hello world");
        Selection.setSelection((Spannable) view.getText(), 11, 6); // dragged from the end back to "world"
        final String[] noted = new String[1];
        // The callback writes into a one-slot array because a lambda cannot assign a local
        // variable. The expected "world" is characters 6 to 11 of "hello world", so the ends must
        // be ordered even though the selection starts after it ends.
        view.setAddNoteCallback(text -> noted[0] = text);
        view.getCustomSelectionActionModeCallback().onActionItemClicked(null,
                new RoboMenuItem(SelectableActionMenuTextView.MENU_ID_AddNote));
        assertEquals("world", noted[0]);
    }
}
