/*
 * Drives the dictionary manager screen under Robolectric. Each test opens it through open, which
 * builds the activity, waits for the progress dialog of its first load to close, and then adds
 * named entries straight into the list adapter so that later checks work on a known order. The
 * tests then act through the screen's own entry points: the bottom bar, context and options menu
 * items, row clicks, row check boxes and a detail screen's result. They read the outcome back from
 * the adapter's DicInfo entries. Each test passes a one-slot array that open fills, so the caller
 * keeps the built activity.
 */
package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** The dictionary manager: the installed list in the user's order, its visibility and the way to the store. */
@RunWith(RobolectricTestRunner.class)
public class DictMngActivityTest {
    /**
     * Polls the condition up to 200 times, sleeping 10 ms and then running pending main-looper
     * tasks each round, so that work posted back to the main thread gets a chance to land. That
     * allows about two seconds before the final assert fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds an entry with only its name set; every other field keeps its DicInfo default, so a
     * row the test never touches reads IsVisible as false.
     */
    private static DicInfo dict(String name) {
        DicInfo info = new DicInfo();
        info.DicName = name;
        return info;
    }

    /** Opens the screen and waits for its load of the installed list (the engine's stand-in holds none). */
    @SuppressWarnings("unchecked")
    private static ArrayAdapter<DicInfo> open(DictMngActivity[] screen, String... names) throws InterruptedException {
        // setup() runs create, start and resume, so the load is already under way and its progress
        // dialog is the latest one shown when this returns.
        screen[0] = Robolectric.buildActivity(DictMngActivity.class).setup().get();
        // The dialog is captured before waiting because the wait checks that very instance; the
        // instanceof check fails early if the screen showed some other dialog first.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        waitFor(() -> !progress.isShowing());
        // The unchecked cast relies on the screen's list adapter being an ArrayAdapter of DicInfo
        // rows.
        ArrayAdapter<DicInfo> adapter = (ArrayAdapter<DicInfo>) screen[0].getListAdapter();
        // Names are added after the load finished, so they follow whatever the load put in; with
        // an empty load, position i holds names[i].
        for (String name : names) {
            adapter.add(dict(name));
        }
        return adapter;
    }

    /**
     * Fakes a context-menu pick. The screen reads the row from getMenuInfo, so the override
     * returns an AdapterContextMenuInfo whose position and id are both the given row, with a null
     * target view.
     */
    private static RoboMenuItem menuItem(int id, int position) {
        RoboMenuItem item = new RoboMenuItem(id) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, position);
            }
        };
        return item;
    }

    @Test
    public void opensTheInstalledListAndLeadsToTheStore() throws Exception {
        DictMngActivity[] screen = new DictMngActivity[1];
        ArrayAdapter<DicInfo> adapter = open(screen);
        // With no names added, a count of 0 shows that the load itself put nothing in the list.
        assertEquals(0, adapter.getCount());
        assertEquals(screen[0].getString(R.string.tool_dict_mng_pref_title), screen[0].getSupportActionBar().getTitle().toString());

        // A click on the bottom bar must start the online category screen; getNextStartedActivity
        // takes that intent from Robolectric's record of started activities.
        screen[0].findViewById(R.id.bottombar).performClick();
        Intent store = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(DictMngOlnCategoryActivity.class.getName(), store.getComponent().getClassName());
    }

    @Test
    public void contextMenuMovesADictionaryToTheTopOrBottom() throws Exception {
        DictMngActivity[] screen = new DictMngActivity[1];
        ArrayAdapter<DicInfo> adapter = open(screen, "a", "b", "c");
        // Item 104 on row 2 lifts c to the front, giving [c, a, b]; item 105 on row 0, which now
        // holds c, sends it to the end, giving [a, b, c] again.
        screen[0].onContextItemSelected(menuItem(104, 2));
        assertEquals("[c, a, b]", order(adapter));
        screen[0].onContextItemSelected(menuItem(105, 0));
        assertEquals("[a, b, c]", order(adapter));
    }

    @Test
    public void detailScreenResultReplacesTheClickedEntry() throws Exception {
        DictMngActivity[] screen = new DictMngActivity[1];
        ArrayAdapter<DicInfo> adapter = open(screen, "a", "b");
        // Clicking row 1 must start the detail screen for a result, carrying row 1's entry under
        // the dictInfo key.
        screen[0].getListView().performItemClick(null, 1, 1);
        Intent detail = shadowOf(screen[0]).getNextStartedActivityForResult().intent;
        assertEquals(DictDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("b", ((DicInfo) detail.getParcelableExtra("dictInfo")).DicName);

        // The returned entry differs from b in both name and visibility, so both changes can be
        // checked at the clicked position.
        DicInfo renamed = dict("b2");
        renamed.IsVisible = true;
        // The result goes back against the intent that started the detail screen; the test polls
        // until row 1 reads b2 rather than checking at once.
        shadowOf(screen[0]).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("dictInfo", renamed));
        waitFor(() -> "b2".equals(adapter.getItem(1).DicName));
        assertTrue(adapter.getItem(1).IsVisible);
        // Row 0 keeps its default visibility, which shows that only the clicked position took the
        // result.
        assertFalse(adapter.getItem(0).IsVisible);
    }

    @Test
    public void rowCheckboxesAndSelectAllSetWhichDictionariesShow() throws Exception {
        DictMngActivity[] screen = new DictMngActivity[1];
        ArrayAdapter<DicInfo> adapter = open(screen, "a", "b");
        // Running the looper lets the list lay out its rows, so the row views and their check
        // boxes exist before getChildAt is used.
        ShadowLooper.idleMainLooper();
        // Both entries must be on screen as child views; ticking the check box in child 1 then
        // turns on the second entry only.
        assertEquals(2, screen[0].getListView().getChildCount());
        ((CheckBox) screen[0].getListView().getChildAt(1).findViewById(R.id.list_checkbox)).performClick();
        assertFalse(adapter.getItem(0).IsVisible);
        assertTrue(adapter.getItem(1).IsVisible);

        // Options item 102 marks every entry visible and item 103 clears every one, as the asserts
        // after each call show.
        screen[0].onOptionsItemSelected(new ActionMenuItem(screen[0], 0, 102, 0, 0, ""));
        assertTrue(adapter.getItem(0).IsVisible && adapter.getItem(1).IsVisible);
        screen[0].onOptionsItemSelected(new ActionMenuItem(screen[0], 0, 103, 0, 0, ""));
        assertFalse(adapter.getItem(0).IsVisible || adapter.getItem(1).IsVisible);
    }

    @Test
    public void selectAllAlsoSetsTheDictionariesBelowTheScreen() throws Exception {
        DictMngActivity[] screen = new DictMngActivity[1];
        String[] names = new String[40];
        for (int i = 0; i < names.length; i++) {
            names[i] = "d" + i;
        }
        ArrayAdapter<DicInfo> adapter = open(screen, names);
        ShadowLooper.idleMainLooper();
        // Forty rows are more than the list lays out at once, so there are fewer children than
        // entries. The check on the last entry therefore shows that select-all reaches entries
        // that have no row view.
        assertTrue(screen[0].getListView().getChildCount() < names.length); // the last rows are off screen

        screen[0].onOptionsItemSelected(new ActionMenuItem(screen[0], 0, 102, 0, 0, ""));
        assertTrue(adapter.getItem(names.length - 1).IsVisible);
    }

    /**
     * Joins the adapter's names in the form "[a, b, c]" that the reorder asserts compare against;
     * an empty adapter gives "[]".
     */
    private static String order(ArrayAdapter<DicInfo> adapter) {
        StringBuilder names = new StringBuilder("[");
        for (int i = 0; i < adapter.getCount(); i++) {
            names.append(i > 0 ? ", " : "").append(adapter.getItem(i).DicName);
        }
        return names.append("]").toString();
    }
}
