/*
 * Checks the home-screen widget providers through Robolectric's AppWidgetManager shadow. The
 * shadow creates a widget from a provider class and layout, runs its update and returns the
 * inflated views for inspection. The last test sends a broadcast straight to a provider's
 * onReceive and reads which activity it started from the application's record.
 */
package com.altatro.dict.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home-screen widgets: search, and the reader's latest books. */
@RunWith(RobolectricTestRunner.class)
public class DictWidgetProviderTest {
    @Test
    public void updateFillsTheSearchBoxHint() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget runs the provider's update, so the search box text read below is whatever
        // that update set.
        int id = shadowOf(manager).createWidget(DictWidgetProvider.class, R.layout.widget_dict);
        View widget = shadowOf(manager).getViewFor(id);
        // The expected hint is built the same way the screen would build it, with the
        // search_hint_format string filled in with the app name.
        String hint = String.format(app.getString(R.string.search_hint_format), app.getString(R.string.app_name));
        assertEquals(hint, ((TextView) widget.findViewById(R.id.search_box)).getText().toString());
    }

    @Test
    public void latestBooksWidgetShowsItsEmptyViewWhileNoBookWasRead() {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(ReaderLatestAllBooksWidgetProvider.class, R.layout.Y3);
        View widget = shadowOf(manager).getViewFor(id);
        // No book has been read in a fresh test application, and the expected visibilities of V3
        // and d reflect that.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.V3).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.d).getVisibility());
    }

    @Test
    public void tapOnABookWithoutPathOpensTheBookCenter() {
        Application app = RuntimeEnvironment.getApplication();
        new ReaderLatestAllBooksWidgetProvider().onReceive(app, new Intent("")); // its click action is a hidden string
        // The intent carries no book path extra, and the provider must still start the book center
        // screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(BookCenterActivity.class.getName(), started.getComponent().getClassName());
    }
}
