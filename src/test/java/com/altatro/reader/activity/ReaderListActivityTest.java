/*
 * Checks ReaderListActivity's tabs and fragment switching under Robolectric. The test starts the
 * screen from a plain host activity through the companion's start(), takes the intent that call
 * recorded, and builds the list screen from it. It then reads the TabLayout and the fragment held
 * in R.id.Z1 before and after a tab is selected. setUp initialises JniApi and EuUtil first, as the
 * screens read from both.
 */
package com.altatro.reader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.book.BookType;
import app.bookmark.PdfCatalogueFragment;
import app.bookmark.SearchFragment;

/** The reader's list screen: pages, contents, bookmarks, notes and search of a book, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class ReaderListActivityTest {
    /**
     * The application under test, set again by setUp before every test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    @Test
    public void bookListOpensOnTheContentsTabAndSwitchesTabs() {
        Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
        // start() only records an intent on the host's shadow. The screen is not created until it
        // is built from that intent below.
        ReaderListActivity.Companion.start(reader, BookType.TYPE_EPUB);
        Intent intent = shadowOf(reader).getNextStartedActivity();
        // Building from the captured intent passes the screen exactly the extras start() put in.
        ReaderListActivity list = Robolectric.buildActivity(ReaderListActivity.class, intent).setup().get();
        TabLayout tabs = list.findViewById(R.id.ip);
        // An EPUB is expected to get four tabs.
        assertEquals(4, tabs.getTabCount()); // a PDF has a pages tab more
        // The first tab uses a custom TextView, whose text is compared with the string resource
        // R.string.Be.
        assertEquals(app.getString(R.string.Be), ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        // Before any tab is selected, R.id.Z1 is expected to hold a PdfCatalogueFragment, even for
        // an EPUB.
        assertTrue(list.getSupportFragmentManager().findFragmentById(R.id.Z1) instanceof PdfCatalogueFragment);
        tabs.getTabAt(3).select();
        // Selecting tab index 3, the last of four, only queues the fragment change, so the looper
        // is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getSupportFragmentManager().findFragmentById(R.id.Z1) instanceof SearchFragment);
    }
}
