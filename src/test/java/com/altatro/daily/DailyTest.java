/*
 * Tests the daily-sentence screen under Robolectric: its title and paging with no pages, how one
 * page renders once pages are in place, and the query DailyStorage sends for a month. The pages
 * field is filled by reflection, since no service answer comes in the test; onNext then renders
 * the next page into the action bar's date and the web fragment. The storage test swaps in a
 * cursor on the shadow content resolver so that the query's arguments can be read back.
 */
package com.altatro.daily;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.altatro.dict.AppResources;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.provider.DailyContract;
import com.altatro.dict.activity.dict.EuBaseWebSampleFragment;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/** The daily-sentence screen; its pages come from the app's own service, which is out of reach. */
@RunWith(RobolectricTestRunner.class)
public class DailyTest {
    @Test
    public void dailyScreenOpensWithItsTitleAndNoPagesToTurn() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
        // Built as NewDailyActivity but held as DailyActivity, so onNext and onPre are the paging
        // the two share.
        DailyActivity daily = Robolectric.buildActivity(NewDailyActivity.class).setup().get();
        TextView title = daily.getSupportActionBar().getCustomView().findViewById(AppResources.IdRes.ac_title);
        assertEquals(app.getString(AppResources.StringRes.activity_daily_title), title.getText().toString());
        // With no pages there is nothing to move to in either direction, so both calls return
        // false.
        assertFalse(daily.onNext());
        assertFalse(daily.onPre());
    }

    @Test
    public void aPageShowsItsWeekdayInTheAppsLanguageAndTheFallbackImageWhileItsOwnIsNotLoaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
        DailyActivity daily = Robolectric.buildActivity(NewDailyActivity.class).setup().get();
        DailyPagersModel page = new DailyPagersModel();
        // An empty img is what sends the page to the fallback image.
        page.img = "";
        page.addDate = new GregorianCalendar(2024, 0, 4).getTime(); // a Thursday
        // The list holds the same page twice, so moving forward from the first entry has a second
        // one to show.
        List<DailyPagersModel> pages = new ArrayList<>(List.of(page, page)); // as the service's answer fills it
        // The private field dailyPagersModels is set by reflection, because no service answer
        // fills it in the test.
        ReflectionHelpers.setField(daily, "dailyPagersModels", pages);
        // onNext returns true because a second page exists, and it renders that page into the
        // action bar and the web view.
        assertTrue(daily.onNext());
        TextView date = daily.getSupportActionBar().getCustomView().findViewById(AppResources.IdRes.ac_right_title);
        // The date shows as month/day, a line break, then the weekday spelled in German and
        // followed by a comma.
        assertEquals("01/04\nDonnerstag,", date.getText().toString());
        WebView web = ((EuBaseWebSampleFragment) daily.getSupportFragmentManager().findFragmentById(AppResources.IdRes.fragment_daily)).getWebView();
        // The HTML given to the web view points its image at the daily_default.jpg asset.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("src='file:///android_asset/daily_default.jpg'"));
        // Opening the asset throws an IOException if the file is not packaged, so this line fails
        // the test when the fallback image is missing.
        app.getAssets().open("daily_default.jpg").close();
    }

    @Test
    public void aMonthsPagesAreAskedForByTheMonthsId() {
        Application app = RuntimeEnvironment.getApplication();
        // DailyContract is set up with the application before DailyStorage queries through the
        // resolver.
        DailyContract.init(app); // as the daily provider's start does
        // A one-element array lets the anonymous cursor store the arguments, since a captured
        // local must be effectively final.
        String[][] asked = new String[1][];
        // setCursor makes the shadow resolver answer every query with this cursor, and Robolectric
        // passes the query's arguments to setQuery.
        shadowOf(app.getContentResolver()).setCursor(new BaseCursor() {
            @Override
            public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                asked[0] = selectionArgs;
            }

            @Override
            public boolean moveToFirst() {
                return false; // no pages stored
            }

            @Override
            public void close() {
            }
        });
        DailyStorage.getMonthById(app.getContentResolver(), "2024-01");
        // The month's id is the only selection argument, passed through unchanged.
        assertArrayEquals(new String[]{"2024-01"}, asked[0]);
    }
}
