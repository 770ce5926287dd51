/*
 * Gives a view a rounded-rectangle outline over its full current bounds with a fixed corner
 * radius, used for the blur view's clipping and shadow.
 */
package com.altatro.dict.ui.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    final float radius;

    RoundOutlineProvider(float f) {
        this.radius = f;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
