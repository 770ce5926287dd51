/*
 * Draws a row of evenly spaced dots centred in the view and turns a finished tap back into the
 * index of the nearest dot. The setters store their state and ask for a new layout when the size
 * can change, and a redraw in every case. onMeasure, onDraw and onTouchEvent all take the row's
 * width from contentWidth, so the dots drawn and the dots hit-tested line up.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of dots, one a page, the selected one in the accent colour; a tap on a dot reports its index. */
public class CountIndicatorView extends View {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int numberOfItems;
    private int selected;
    private int itemSpacing;
    private OnItemClickListener listener;

    public CountIndicatorView(Context context) {
        this(context, null);
    }

    public CountIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three and eight density-independent pixels turned into pixels; the spacing is cut down
        // to whole pixels.
        radius = 3 * getResources().getDisplayMetrics().density;
        itemSpacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setNumberOfItems(int count) {
        // A negative count is read as zero, so contentWidth never goes below zero.
        numberOfItems = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public void setNumberSelected(int index) {
        // The index is not checked; one outside 0..count-1 leaves every dot in the plain colour.
        selected = index;
        invalidate();
    }

    public void setItemSpacing(int spacing) {
        itemSpacing = spacing;
        requestLayout();
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private float contentWidth() {
        // Dot diameters plus the gaps between them: with 3 dots, radius 6 and spacing 16 it is
        // 3*12 + 2*16 = 68.
        return numberOfItems <= 0 ? 0 : numberOfItems * 2 * radius + (numberOfItems - 1) * itemSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within the parent's exact or at-most limit.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // x starts at the centre of the first dot, so the row sits centred in the width actually
        // given.
        float x = (getWidth() - contentWidth()) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < numberOfItems; i++) {
            paint.setColor(i == selected ? com.altatro.utils.EuUtil.getThemeColor(getContext()) : 0x40808080);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + itemSpacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || numberOfItems <= 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float start = (getWidth() - contentWidth()) / 2;
            // Adding half a gap gives each dot half the gap on either side. With radius 6 and
            // spacing 16 the pitch is 28, and a tap 40 px past the row's start gives (40+8)/28 =
            // 1.7, so index 1.
            int index = (int) ((event.getX() - start + itemSpacing / 2f) / (2 * radius + itemSpacing));
            if (index >= 0 && index < numberOfItems) listener.onItemClick(index);
        }
        // The whole gesture, ACTION_DOWN included, is consumed so that the ACTION_UP reaches this
        // view.
        return true;
    }
}
