/*
 * Exercises the study-list screen after the native engine is set up. Options are picked through
 * the popup lists that its two header buttons open, and the tests check button labels, seek bar
 * visibility and stored preferences. The order choice is written under PREF_CustomizeListType when
 * the screen pauses and is read back on the next launch. A value of 9 stored under
 * PREF_CustomizeOrderType is written back as 0 on the next pause.
 */
package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altatro.dict.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.EnvironmentUtil;
import org.robolectric.RuntimeEnvironment;

/** The study list screen: its list type and order choosers, the letter seek bar and the search box. */
@RunWith(RobolectricTestRunner.class)
public class CustomizedActivityTest {
    @Before
    public void startTheEngine() {
        // as the program's start does (MainApplication's init task) before any screen reads the word lists
        EnvironmentUtil.initJni(RuntimeEnvironment.getApplication());
    }

    private static void choose(CustomizedActivity screen, int button, int row) {
        // The click opens a PopupWindow, and the application shadow's latest popup is the one this
        // click just showed.
        screen.findViewById(button).performClick();
        // Passing row as both position and id picks that row the way a tap would, with no view
        // needed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, row, row);
    }

    private static String text(CustomizedActivity screen, int id) {
        return ((Button) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void opensTheStudyListAndSearchShowsTheClearButton() {
        CustomizedActivity screen = Robolectric.buildActivity(CustomizedActivity.class).setup().get();
        // The left label carries the list's item count in brackets; the study list starts empty
        // here, so it reads (0).
        assertEquals(screen.getString(R.string.cus_list_study) + " (0)", text(screen, R.id.cus_btn_left));
        assertEquals(screen.getString(R.string.cus_list_order_time), text(screen, R.id.cus_btn_right));

        EditText search = (EditText) screen.findViewById(R.id.text_search);
        View clear = screen.findViewById(R.id.cus_btn_clean_input);
        search.setText("word");
        // The clear button follows the text: it is visible while there is input and gone once the
        // box is emptied.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void alphabeticalOrderShowsTheSeekBarAndIsKeptAcrossVisits() {
        ActivityController<CustomizedActivity> first = Robolectric.buildActivity(CustomizedActivity.class).setup();
        View seek = first.get().findViewById(R.id.cus_list_seek);
        // Row 2 of the order popup is the alphabetical order, the one choice checked here to show
        // the letter seek bar.
        choose(first.get(), R.id.cus_btn_right, 2);
        assertEquals(first.get().getString(R.string.cus_list_order_alpha), text(first.get(), R.id.cus_btn_right));
        assertEquals(View.VISIBLE, seek.getVisibility());
        choose(first.get(), R.id.cus_btn_right, 0);
        // Leaving alphabetical order makes the seek bar INVISIBLE, not GONE, so it keeps its
        // layout space.
        assertEquals(View.INVISIBLE, seek.getVisibility());
        choose(first.get(), R.id.cus_btn_right, 2);
        // The choice is only saved on pause, so reading the preference before this point would
        // miss it.
        first.pause();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(first.get()).getInt("PREF_CustomizeListType", -1));

        // A separate new instance can only learn the order from the saved preference.
        CustomizedActivity again = Robolectric.buildActivity(CustomizedActivity.class).setup().get();
        assertEquals(again.getString(R.string.cus_list_order_alpha), text(again, R.id.cus_btn_right));
        assertEquals(View.VISIBLE, again.findViewById(R.id.cus_list_seek).getVisibility());
    }

    @Test
    public void storedListTypeOutOfRangeIsIgnored() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("PREF_CustomizeOrderType", 9).commit();
        ActivityController<CustomizedActivity> screen = Robolectric.buildActivity(CustomizedActivity.class).setup();
        screen.pause();
        // 9 is out of range, so the screen falls back to 0, and pause writes that default over the
        // stored value.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(screen.get()).getInt("PREF_CustomizeOrderType", -1));
    }
}
