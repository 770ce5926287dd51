package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The days of the week with their check-in marks, shown when a day's learning is done.
 */
public class CheckInWeekView extends LinearLayout {
    public CheckInWeekView(Context context) {
        this(context, null);
    }

    public CheckInWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stamps today's check-in mark: it grows in from nothing.
     */
    public void playAnim(ImageView mark) {
        if (mark == null) return;
        mark.setVisibility(View.VISIBLE);
        mark.setScaleX(0f);
        mark.setScaleY(0f);
        mark.animate().scaleX(1f).scaleY(1f).setDuration(400).setInterpolator(new OvershootInterpolator()).start();
    }
}
