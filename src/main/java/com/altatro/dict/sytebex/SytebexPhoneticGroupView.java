/*
 * Extends the phonetic group view with a mask mode that hides its children behind one rounded bar
 * and turns the whole view into a single tap target. While the mask is on, drawing skips the
 * children and paints a rectangle spanning the visible ones. Touch handling then consumes every
 * event itself and calls performClick only for a tap that never moved past the touch slop.
 * setMaskMode switches between the two behaviours and triggers a redraw.
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.PhoneticGroupView;

import kotlin.jvm.JvmOverloads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

public final class SytebexPhoneticGroupView extends PhoneticGroupView {

    private final int touchSlop;

    @NonNull
    private final Paint maskPaint;

    @NonNull
    private final RectF maskRect;

    private final float cornerRadius;
    private final float verticalInset;
    private boolean maskMode;
    private boolean dragging;
    private float touchDownX;
    private float touchDownY;

    @JvmOverloads
    public SytebexPhoneticGroupView(@NonNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public SytebexPhoneticGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public SytebexPhoneticGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(ContextCompat.getColor(context, R.color.R1));
        maskRect = new RectF();
        // Corner radius and vertical inset are 3 dp and 6 dp converted to pixels, so at density
        // 2.0 they become 6 px and 12 px.
        cornerRadius = 3f * getResources().getDisplayMetrics().density;
        verticalInset = 6f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        if (!maskMode) {
            super.dispatchDraw(canvas);
        }

        if (maskMode) {
            // Starts with an empty span, left at the view width and right at 0, and widens it over
            // each visible child that has width: children spanning 10–50 and 60–120 give a mask
            // from 10 to 120.
            int left = getWidth();
            int right = 0;

            for (int index = 0, count = getChildCount(); index < count; index++) {
                View child = getChildAt(index);
                if (child.getVisibility() != View.VISIBLE || child.getWidth() == 0) {
                    continue;
                }

                left = Math.min(left, child.getLeft());
                right = Math.max(right, child.getRight());
            }

            // With no visible child that has width, the span stays empty, so nothing is drawn and
            // the masked view appears blank.
            if (right > left) {
                maskRect.set(
                        left,
                        getPaddingTop() + verticalInset,
                        right,
                        getHeight() - getPaddingBottom() - verticalInset
                );
                canvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, maskPaint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        if (!maskMode) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - touchDownX) > touchSlop || Math.abs(ev.getY() - touchDownY) > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                break;
        }
        // Returning true for every event keeps the whole gesture here, so children get no touches
        // while the view is masked.
        return true;
    }

    public final void setMaskMode(boolean enabled) {
        // Skipping an unchanged value avoids a needless redraw.
        if (maskMode == enabled) {
            return;
        }

        maskMode = enabled;
        invalidate();
    }

    public final boolean isMaskMode() {
        return maskMode;
    }
}
