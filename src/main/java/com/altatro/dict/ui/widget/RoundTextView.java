/*
 * Draws a text label centred over a filled circle or rounded rectangle, optionally outlined, with
 * every look setting read from the RoundTextView XML attributes and changeable through setters.
 * The constructor sets up the text paint once. onMeasure sizes the view from the text bounds plus
 * padding when the parent does not fix a dimension. onDraw paints the shape first, then the text
 * or three dots over it. Setters that affect size call requestLayout, while the colour, corner and
 * bold setters call invalidate.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.altatro.R;

import com.altatro.utils.EuUtil;

public class RoundTextView extends View {
    /**
     * Fill paint for the background shape; onDraw sets its colour and flags again on every draw.
     */
    Paint paint;
    /**
     * Stroke paint for the outline, configured in onDraw only when isWithBorder is set.
     */
    Paint borderPaint;
    private int rtvBackgroundColor;

    private int mBorderColor;
    /**
     * Read as a plain float and passed through EuUtil.dp2px at draw time, both for the stroke
     * width and for the inset of the shape.
     */
    private float borderWidth;
    private boolean isWithBorder;

    private String mTitleText;
    private int mTitleTextColor;
    private int mTitleTextSize;
    private Rect mTitleBound;

    /**
     * Passed through EuUtil.dp2px in onDraw for both corner radii; circle mode does not use it.
     */
    private float mCornerSize;

    private Paint mTitlePaint;
    private boolean isCirCle = false;

    boolean mBold;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any attribute the XML or style leaves out gets the default below: transparent
        // background, white text, 16dip text size, black border, border width 2.0 and corner 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        mTitleText = a.getString(R.styleable.RoundTextView_text);
        rtvBackgroundColor = a.getColor(R.styleable.RoundTextView_background_color, getResources().getColor(android.R.color.transparent));

        mTitleTextColor = a.getColor(R.styleable.RoundTextView_textColor, 0xffffffff);
        mTitleTextSize = a.getDimensionPixelSize(R.styleable.RoundTextView_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        mCornerSize = a.getFloat(R.styleable.RoundTextView_corner, 0f);
        mBold = a.getBoolean(R.styleable.RoundTextView_style_bold, false);

        mBorderColor = a.getColor(R.styleable.RoundTextView_borderColor, 0xff000000);
        borderWidth = a.getFloat(R.styleable.RoundTextView_borderWidth, 2.0f);
        isWithBorder = a.getBoolean(R.styleable.RoundTextView_isBorder, false);
        isCirCle = a.getBoolean(R.styleable.RoundTextView_isCircle, false);
        // Recycling must come after the last attribute read, since the TypedArray cannot be used
        // afterwards.
        a.recycle();

        mTitlePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mTitlePaint.setAntiAlias(true);
        // Bold is produced by stroking the glyph outlines one pixel wide on top of the fill;
        // setTextBold toggles the same two settings.
        if (mBold) {
            mTitlePaint.setStrokeWidth(1);
            mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        mTitlePaint.setTextSize(mTitleTextSize);
        mTitlePaint.setTextAlign(Paint.Align.LEFT);

        mTitleBound = new Rect();
        // Null or empty text becomes "" so getTextBounds, measureText and length() never see null;
        // setText applies the same rule.
        mTitleText = TextUtils.isEmpty(mTitleText) ? "" : mTitleText;
        mTitlePaint.getTextBounds(mTitleText, 0, mTitleText.length(), mTitleBound);
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        borderPaint = new Paint(Paint.FILTER_BITMAP_FLAG);


    }

    public String getText() {
        return mTitleText;
    }

    /**
     * Refreshed from mTitlePaint on each onDraw to compute the text baseline.
     */
    Paint.FontMetricsInt fontMetrics;

    /**
     * When true, onDraw paints three small dots instead of the text; setTitleTextThreePoints sets
     * it and setText clears it.
     */
    boolean showThreePoint = false;

    @Override
    protected void onDraw(Canvas c) {
        // 边框宽度（像素）
        int rect = EuUtil.dp2px(getContext(), borderWidth);

        if (isCirCle) {
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(rtvBackgroundColor);
            if (isWithBorder) {
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(EuUtil.dp2px(getContext(), borderWidth));
                borderPaint.setAntiAlias(true);
                borderPaint.setDither(true);
                borderPaint.setColor(mBorderColor);
                // The radius uses the larger side minus the inset; for example, an 80x60 view with
                // an inset of 4 gives radius 40 - 4 = 36.
                c.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2 - rect, borderPaint);

                // The fill reuses the border radius and is drawn after the stroke, so it covers
                // the stroke's inner half and only the outer half of the outline stays visible.
                c.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2 - rect, paint);
            } else {
                c.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, paint);
            }
        } else {
            // Insets the rectangle by the border width on every side; when no border is drawn, the
            // else branch replaces it with the full bounds.
            RectF rectf = new RectF(rect, rect, getMeasuredWidth() - rect, getMeasuredHeight() - rect);
            if (isWithBorder) {
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(EuUtil.dp2px(getContext(), borderWidth));
                borderPaint.setAntiAlias(true);
                borderPaint.setDither(true);
                borderPaint.setColor(mBorderColor);
                c.drawRoundRect(rectf, EuUtil.dp2px(getContext(), mCornerSize), EuUtil.dp2px(getContext(), mCornerSize), borderPaint);
            } else {
                rectf = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            }
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(rtvBackgroundColor);
            // With a border, the fill shares the inset rectangle and is drawn last, so, as in
            // circle mode, it covers the stroke's inner half.
            c.drawRoundRect(rectf, EuUtil.dp2px(getContext(), mCornerSize), EuUtil.dp2px(getContext(), mCornerSize), paint);
        }

        mTitlePaint.setColor(mTitleTextColor);


        fontMetrics = mTitlePaint.getFontMetricsInt();
        // Centres the font's top-to-bottom box vertically, then shifts by -top to reach the
        // baseline; for example, height 100, top -30 and bottom 8 give (100 - 8 - 30) / 2 + 30 =
        // 61.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;

        if (showThreePoint) {

            // Dots of radius 2 pixels sit at the centre and 8 pixels to either side, in the text
            // colour.
            c.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, 2, mTitlePaint);
            c.drawCircle(getWidth() / 2.0F - 8, getHeight() / 2.0F, 2, mTitlePaint);
            c.drawCircle(getWidth() / 2.0F + 8, getHeight() / 2.0F, 2, mTitlePaint);

        } else {
            // Centring uses the measured width alone, so padding does not shift the text.
            float x = (getMeasuredWidth() - mTitlePaint.measureText(mTitleText)) / 2;//居中显示，需要计算偏移量
            c.drawText(mTitleText, x, baseline, mTitlePaint);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        int height = heightSize;


        // For AT_MOST or UNSPECIFIED width, the desired width is the text bounds plus horizontal
        // padding, taking the smaller of that and the size the parent offered.
        if (widthMode != MeasureSpec.EXACTLY) {
            mTitlePaint.setTextSize(mTitleTextSize);
            mTitlePaint.getTextBounds(mTitleText, 0, mTitleText.length(), mTitleBound);
            float textWidth = mTitleBound.width();
            int desired = (int) (getPaddingLeft() + textWidth + getPaddingRight());
            width = desired > width ? width : desired;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            mTitlePaint.setTextSize(mTitleTextSize);
            mTitlePaint.getTextBounds(mTitleText, 0, mTitleText.length(), mTitleBound);
            float textHeight = mTitleBound.height();
            int desired = (int) (getPaddingTop() + textHeight + getPaddingBottom());
            // The desired height is used if it fits or if the offered size is 0, otherwise the
            // offered size is used; for example, desired 40 with AT_MOST 30 gives 30, and with
            // UNSPECIFIED 0 gives 40.
            height = desired <= height || height <= 0 ? desired : height;
        }
        setMeasuredDimension(width, height);
    }

    public void setIsWithBorder(boolean isWithBorder) {
        this.isWithBorder = isWithBorder;
    }

    @Override
    public void setBackgroundColor(int color) {
        rtvBackgroundColor = color;
        invalidate();
    }

    public void setIsCirCle(boolean cirCle) {
        isCirCle = cirCle;
    }

    public void setText(final String text) {
        mTitleText = TextUtils.isEmpty(text) ? "" : text;
        showThreePoint = false;
        // Re-measures because the width and height in onMeasure come from the text bounds.
        requestLayout();
    }

    public void setTextSize(final int size) {
        // mTitlePaint picks up the new size only inside onMeasure's non-EXACTLY branches.
        mTitleTextSize = size;
        requestLayout();
    }

    public void setTextColor(final int color) {
        mTitleTextColor = color;
        invalidate();
    }

    public void setBorderColor(final int color) {
        mBorderColor = color;
        invalidate();
    }

    public void setBorderWidth(final float width) {
        borderWidth = width;
    }

    public void setCorner(final float corner) {
        mCornerSize = corner;
        invalidate();
    }

    /**
     * Leaves mTitleText untouched, so getText still returns the old text while the dots are shown.
     */
    public void setTitleTextThreePoints() {
        showThreePoint = true;
        requestLayout();
    }

    public void setTextBold(boolean isBold) {
        // Skips the paint update when the style is unchanged; turning bold off restores plain FILL
        // with stroke width 0.
        if(mBold != isBold) {
            if (isBold) {
                mTitlePaint.setStrokeWidth(1);
                mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                mTitlePaint.setStrokeWidth(0);
                mTitlePaint.setStyle(Paint.Style.FILL);
            }
            mBold = isBold;
            invalidate();
        }
    }
}
