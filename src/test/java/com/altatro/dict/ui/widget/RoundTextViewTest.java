/*
 * Checks how RoundTextView draws its border: a Canvas subclass records the rectangle of every
 * drawRoundRect call made while the view draws, and the test reads the first one.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The rounded label: its border as drawn. */
@RunWith(RobolectricTestRunner.class)
public class RoundTextViewTest {
    @Test
    @Config(qualifiers = "xxhdpi")
    public void borderWithoutWidthAttributeIsTwoDp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute set holds isBorder alone, with no width attribute, so the view's default
        // border width applies; the xxhdpi qualifier sets the density the view scales by.
        RoundTextView view = new RoundTextView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.isBorder, "true").build());
        // Measured at exactly 300 by 100, the size of the bitmap the canvas draws into.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        final List<RectF> drawn = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // Copied so that any later change to the passed object does not alter what was
                // recorded.
                drawn.add(new RectF(rect));
            }
        });
        assertEquals(6f, drawn.get(0).left, 0f); // 2dp at density 3
    }
}
