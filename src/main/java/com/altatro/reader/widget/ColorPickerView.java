/*
 * Shows its current colour as its background, and a drag across its width picks a fully saturated
 * hue from left to right. Each touch event sets the colour and tells the listener; down also
 * starts and up also stops a pick. saveColor writes the colour to PrefsHelper under a key from
 * StringDecoder.
 */
package com.altatro.reader.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.settings.PrefsHelper;

import codec.StringDecoder;

/**
 * The PDF reader's ink colour picker: a drag across it picks a hue, told to its listener; saveColor keeps the colour
 * in the reader's settings, where the reader reads it back.
 */
public class ColorPickerView extends View {
    /**
     * Red until setColor or a drag changes it.
     */
    private int color = Color.RED;
    private OnColorPickerChangeListener listener;

    public interface OnColorPickerChangeListener {
        void onPickerStart(ColorPickerView picker);

        void onColorChanged(ColorPickerView picker, int color);

        void onPickerStop(ColorPickerView picker);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        refresh();
    }

    public void refresh() {
        setBackgroundColor(color);
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    public void saveColor() {
        PrefsHelper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener or before the view has a width, touches are not handled here; the
        // width check also prevents dividing by zero below.
        if (listener == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            listener.onPickerStart(this);
        }
        // The touch x as a share of the width, clamped to 0..1, scaled to 0..360 degrees: at width
        // 200, x 50 gives 0.25 and hue 90; a drag past either edge stays at 0 or 360.
        float hue = 360f * Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        listener.onColorChanged(this, color);
        // On up the final colour change is reported before the stop.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            listener.onPickerStop(this);
        }
        // Consuming the event keeps the move and up events coming to this view.
        return true;
    }
}
