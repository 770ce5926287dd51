/*
 * Draws its text twice on each frame: first as a black outline one eighth of the text size wide,
 * then filled in the text colour on top of it.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/** Lyric line of the desk lyric window: the text drawn with a dark outline under its fill, readable on any background. */
@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView {
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setStrokeText(String text) {
        setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Saves the text colour so that the fill pass can restore it after the black outline.
        int color = getCurrentTextColor();
        // Raised before the colour changes: setTextColor asks for a redraw when the colour
        // changes, and invalidate below ignores those requests while the flag is up, so drawing
        // does not keep scheduling itself.
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        // For example, 48px text gives a 6px stroke, half of which lies outside the glyph edges.
        paint.setStrokeWidth(getTextSize() / 8);
        setTextColor(Color.BLACK);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(color);
        // Lowered only after the colour is restored, so that change is ignored as well.
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
