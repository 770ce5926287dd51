/*
 * An ImageView used as a capture button. It reports to one optional listener each click and each
 * change between pressed and released. A press or release is found by comparing the pressed state
 * on every drawable-state update with the last one seen.
 */
package com.altatro.dict.ocr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The capture button; tells its listener of clicks and of being pressed or let go.
 */
public class ShutterButton extends ImageView {

    /**
     * Both callbacks pass the button itself, so one listener can serve several buttons.
     */
    public interface OnShutterButtonListener {
        void onShutterButtonFocus(ShutterButton b, boolean pressed);

        void onShutterButtonClick(ShutterButton b);
    }

    private OnShutterButtonListener listener;
    private boolean wasPressed;

    public ShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnShutterButtonListener(OnShutterButtonListener listener) {
        this.listener = listener;
    }

    /**
     * The system calls this for any drawable-state change, such as focus, enabled or selected, so
     * wasPressed filters these down to real press and release changes; a press followed by a
     * release gives exactly two focus callbacks, true then false.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        boolean pressed = isPressed();
        if (pressed != wasPressed) {
            wasPressed = pressed;
            if (listener != null) {
                listener.onShutterButtonFocus(this, pressed);
            }
        }
    }

    @Override
    public boolean performClick() {
        // The superclass runs first so the regular click listener and the accessibility event
        // happen; the shutter listener hears the click whatever super returned.
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onShutterButtonClick(this);
        }
        return handled;
    }
}
