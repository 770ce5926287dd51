/*
 * onMeasure and onLayout walk the visible children in the same order with the same wrap test, so
 * the rows that are measured are the rows that get laid out. GONE children take neither space nor
 * spacing. Measuring totals the widest row and the stacked row heights. Layout then places each
 * child at its row's running x and y, using the sizes that measuring left. Each setter stores its
 * value and asks for a new layout.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row when one doesn't fit (word tags), with the given
 * spacing between children and rows. A width or height mode of 1 takes all the room the parent offers; 0, the
 * default, only what the rows need.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Only the value 1 means fill the offered size; every other value sizes to the content through
     * resolveSize.
     */
    private int widthMode;
    private int heightMode;
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidthMode(int widthMode) {
        this.widthMode = widthMode;
        requestLayout();
    }

    public void setHeightMode(int heightMode) {
        this.heightMode = heightMode;
        requestLayout();
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The inner width that rows must fit. Under an UNSPECIFIED spec this size can be 0, and
        // then each child after the first wraps onto a row of its own.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wraps only when its row already holds one (x > 0), so a child wider than the
            // row sits alone instead of leaving an empty row behind.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            // Example: maxWidth 100, spacing 10, three children 40 wide. x goes 0, 50, 100; the
            // third fails 100 + 40 <= 100 and starts row two, and width ends at 90, because
            // spacing is added only after width is taken.
            width = Math.max(width, x + w);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row is added here because the loop adds a row only when a later child wraps;
        // with no visible children the height is the padding alone.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        width += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(widthMode == 1 ? MeasureSpec.getSize(widthMeasureSpec) : resolveSize(width, widthMeasureSpec),
                heightMode == 1 ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same wrap test as measuring, with x counted from the left padding and checked
        // against the inner right edge; the rows match whenever the final width equals the
        // measured spec size.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // Margins shift the child inside its slot, while the slot width w, which includes
            // them, moves x along.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets children's margins from XML be read; the casts in onMeasure and onLayout rely on
        // every child having MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts params built for other layouts, such as plain LayoutParams passed to addView,
        // keeping their width and height.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
