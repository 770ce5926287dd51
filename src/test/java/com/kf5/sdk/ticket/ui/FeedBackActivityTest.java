/*
 * A single test initialises JniApi and EuUtil, sets up the feedback activity, and checks that its
 * submit view is enabled only once the content holds non-blank text. It then hands the activity a
 * picker result listing three paths. It checks that only the existing file is listed and kept in
 * getSelectedFiles, then removes that file through a click in its row.
 */
package com.kf5.sdk.ticket.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.kf5.sdk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The feedback form: text enables sending; picked images are attached and can be removed. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    /**
     * JUnit creates this folder before the test and deletes it after, so a.png exists only for
     * this run.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void textEnablesSendingAndPickedImagesAreAttached() throws Exception {
        JniApi.init(RuntimeEnvironment.getApplication()); // as the program's start does
        EuUtil.initContext(RuntimeEnvironment.getApplication());
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        TextView submit = form.findViewById(R.id.ˈﹶ);
        EditText content = form.findViewById(R.id.ʾˈ);
        assertFalse(submit.isEnabled());
        content.setText("  ");
        assertFalse(submit.isEnabled());
        content.setText("Das Wort fehlt");
        assertTrue(submit.isEnabled());

        File picked = folder.newFile("a.png");
        // The first path names a real file, the second is empty, and gone.png is never created.
        Intent result = new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(picked.getPath(), "", new File(folder.getRoot(), "gone.png").getPath())));
        form.onActivityResult(2, Activity.RESULT_OK, result);
        LinearLayout attachments = form.findViewById(R.id.ʾˑ);
        assertEquals(1, attachments.getChildCount()); // empty and missing paths are skipped
        assertEquals(Arrays.asList(picked), form.getSelectedFiles());
        View row = attachments.getChildAt(0);
        assertEquals("a.png", ((TextView) row.findViewById(R.id.ˊʼ)).getText().toString());
        // Clicking this view in the row drops its file, and with no file left the attachment
        // container is hidden.
        row.findViewById(R.id.ˉˈ).performClick();
        assertEquals(0, form.getSelectedFiles().size());
        assertEquals(View.GONE, attachments.getVisibility());
    }
}
