/*
 * Splits its height into equal cells, one per letter, and draws each letter centred in its cell.
 * It maps the height of a touch to a cell index and reports the index only when it changes during
 * the touch.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of index letters beside a list; touching or sliding over it reports the letter under the finger.
 */
public class XIndexView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty by default, so nothing is drawn and touches pass through until setDatas is called;
     * setDatas needs a non-null array.
     */
    private Character[] datas = new Character[0];
    private OnIndexTouchListener listener;
    private int touchedIndex = -1;

    public interface OnIndexTouchListener {
        void onIndexTouched(int index);
    }

    public XIndexView(Context context) {
        this(context, null);
    }

    public XIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnIndexTouchListener(OnIndexTouchListener listener) {
        this.listener = listener;
    }

    public void setDatas(Character[] datas) {
        this.datas = datas;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (datas.length == 0) return;
        float cell = (float) getHeight() / datas.length;
        for (int i = 0; i < datas.length; i++) {
            // The baseline that centres the glyph in its cell: ascent is negative, so subtracting
            // half of ascent plus descent moves the baseline below the cell's middle.
            float y = cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.valueOf(datas[i]), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go on to the views below.
        if (datas.length == 0) return false;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Reset so the next touch reports its first letter, even when that letter is the same
            // as the last one.
            touchedIndex = -1;
            return true;
        }
        // For example, a height of 520px, 26 letters and y at 270: 270/520*26 = 13.5, so the index
        // is 13. A finger slid above or below the view is clamped to the first or the last letter.
        int index = (int) (event.getY() / getHeight() * datas.length);
        index = Math.max(0, Math.min(datas.length - 1, index));
        if (index != touchedIndex) {
            touchedIndex = index;
            if (listener != null) listener.onIndexTouched(index);
        }
        return true;
    }
}
