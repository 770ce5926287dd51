package com.altatro.reader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reader's note editor: takes the text it is given and hands the edit back. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    @Test
    public void editsTheGivenTextAndAnswersOk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("", "Notiz");
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        EditText content = editor.findViewById(R.id.content);
        assertEquals("Notiz", content.getText().toString());
        assertTrue(content.hasFocus());
        content.setText("Neue Notiz");
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.edit_ok, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // text and id go back under one hidden key: the id, opened without one, is the default
        assertEquals(EditActivity.DEFAULT_EXTRA_VALUE, shadowOf(editor).getResultIntent().getIntExtra("", 0));
        assertTrue(editor.isFinishing());
    }
}
