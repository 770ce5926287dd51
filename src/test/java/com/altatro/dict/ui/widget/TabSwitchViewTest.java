/*
 * Checks how TabSwitchView builds its tab children. Each attribute test builds the view under
 * Robolectric with an attribute set that names a string array for the tabs and a text size, then
 * reads the first child. A view made in code with no attribute set is expected to have no
 * children.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The row of switchable tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabSwitchViewTest {
    @Test
    public void tabTextSizeLeavesTheTabPaddings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabSwitchView tabs = new TabSwitchView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tabs, "@array/app_setting_apps")
                .addAttribute(R.attr.tabTextSize, "20px").build());
        // At the default density of 1 the padding in dp equals the pixel count. Setting a pixel
        // text size is expected to leave the left padding at 11 and the top padding at 4.
        assertEquals(11, tabs.getChildAt(0).getPaddingLeft()); // 11dp at density 1
        assertEquals(4, tabs.getChildAt(0).getPaddingTop());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void tabTextSizeInSpIsScaledOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabSwitchView tabs = new TabSwitchView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tabs, "@array/app_setting_apps")
                .addAttribute(R.attr.tabTextSize, "14sp").build());
        // The xxhdpi qualifier sets density 3, so 14sp becomes 42px. If the size were scaled a
        // second time it would read 126px and the test would fail.
        assertEquals(42f, ((TextView) tabs.getChildAt(0)).getTextSize(), 0f); // 14sp at density 3
    }

    @Test
    public void viewBuiltInCodeStartsWithNoTabs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(0, new TabSwitchView(activity).getChildCount());
    }
}
