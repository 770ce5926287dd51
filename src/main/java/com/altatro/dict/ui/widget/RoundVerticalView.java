/*
 * Fills a rounded rectangle that spans the full view width and the padded height. The colour comes
 * from the fillColor attribute, or by default from the theme's defaultFillColor. getPaint exposes
 * the paint so callers can change it after construction.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.R;

import nullness.NeverNull;
import com.altatro.utils.EuUtil;

public final class RoundVerticalView extends View {
    @NeverNull
    private final Paint paint;

    @NeverNull
    public final Paint getPaint() {
        return this.paint;
    }

    public RoundVerticalView(@NeverNull Context context, @NeverNull AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundVerticalView);
        this.paint.setColor(ta.getColor(R.styleable.RoundVerticalView_fillColor, EuUtil.getThemeColor(context, R.attr.defaultFillColor)));
        ta.recycle();
    }

    @Override
    protected void onDraw(@NeverNull Canvas canvas) {
        super.onDraw(canvas);
        float left = 0.0f;
        float top = getPaddingTop() + 0.0f;
        float bottom = (float) getHeight() - getPaddingBottom();
        float right = getWidth();
        RectF rectF = new RectF(left, top, right, bottom);
        // 圆角半径取内容宽度的一半
        float radius = (float) ((getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0);
        canvas.drawRoundRect(rectF, radius, radius, this.paint);
    }
}
