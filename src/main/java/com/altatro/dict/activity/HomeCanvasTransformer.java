package com.altatro.dict.activity;

import android.graphics.Canvas;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Draws MainActivity's left menu growing from three quarters to full size as it opens.
 */
final class HomeCanvasTransformer implements SlidingMenu.CanvasTransformer {
    private final MainActivity activity;

    HomeCanvasTransformer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformCanvas(Canvas canvas, float percentOpen) {
        float scale = 0.75f + 0.25f * percentOpen;
        canvas.scale(scale, scale, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
    }
}
