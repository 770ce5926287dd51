/*
 * Image view that never keeps focus: gaining focus clears it at once, and D-pad arrow key presses
 * seen before the input method also clear focus while leaving the event unhandled so it travels
 * on.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterArrowKeyImageView extends AppCompatImageView {
    /**
     * Only an inflation constructor exists, so the view is created from layouts.
     */
    public FilterArrowKeyImageView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            this.clearFocus();
        }

    }

    public boolean onKeyPreIme(int keyCode, @Nullable KeyEvent event) {
        boolean handled;
        switch(keyCode) {
            // D-pad arrow keys drop the focus instead of moving it
            case 19:
            case 20:
            case 21:
            case 22:
                // Returning false leaves the key unconsumed.
                handled = false;
                this.clearFocus();
                break;
            default:
                handled = super.onKeyPreIme(keyCode, event);
        }

        return handled;
    }
}
