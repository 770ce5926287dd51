/*
 * Checks SlideLayout's scroll after resetDelBtn on a row built by hand. The row holds a content
 * view and an 80 by 50 view tagged with an empty string, and is laid out at 300 by 50 so the
 * second child gets its width.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The row that slides open to show its delete button. */
@RunWith(RobolectricTestRunner.class)
public class SlideLayoutTest {
    @Test
    public void resetDelBtnShowsTheButtonOfAClosedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideLayout row = new SlideLayout(activity, Robolectric.buildAttributeSet().build());
        row.addView(new View(activity));
        View delete = new View(activity);
        delete.setTag(""); // the delete button's tag
        row.addView(delete, new FrameLayout.LayoutParams(80, 50));
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 300, 50);
        // Called with true on a closed row, it scrolls the row by the tagged view's width, so
        // scrollX becomes 80.
        row.resetDelBtn(true);
        assertEquals(80, row.getScrollX());
    }
}
