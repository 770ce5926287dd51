/*
 * A text view that draws a thin line under each laid-out line of its text, from that line's left
 * edge to its right edge, in the current text colour.
 */
package com.altatro.epubkit.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that draws a line under each line of its text, in the text's colour. */
public class UnderlinedTextView extends AppCompatTextView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnderlinedTextView(Context context) {
        this(context, null);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp wide, for example 2 px at density 2.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first layout there is no Layout, so only the text is drawn.
        if (getLayout() == null) {
            return;
        }
        // The colour is read on every draw, so the line follows changes of the text colour.
        linePaint.setColor(getCurrentTextColor());
        float left = getTotalPaddingLeft();
        int top = getTotalPaddingTop();
        for (int line = 0; line < getLineCount(); line++) {
            // The line sits two stroke widths below the baseline: at density 2 that is 4 px lower,
            // and lines are offset by the padding.
            float y = top + getLayout().getLineBaseline(line) + linePaint.getStrokeWidth() * 2;
            canvas.drawLine(left + getLayout().getLineLeft(line), y, left + getLayout().getLineRight(line), y, linePaint);
        }
    }
}
