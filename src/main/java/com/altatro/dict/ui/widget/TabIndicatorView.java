/*
 * Draws a tab indicator: an icon centred with a label under it, where a coloured copy of both
 * fades in over the plain icon and grey label as the alpha given to setIconAlpha goes from 0 to 1.
 * Icon, colour and text come from XML attributes or from the initView and set methods. onMeasure
 * places the icon rectangle that onDraw and both text helpers reuse, so a measure pass must come
 * before any draw. Only the fade alpha is kept across instance-state save and restore.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.altatro.dict.AppResources;

public class TabIndicatorView extends View
{
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Paint mPaint;
    /**
     * Tint colour used unless the colour attribute or setIconColor replaces it; both the icon
     * overlay and the coloured label take it.
     */
    private int mColor = 0x0FF06000;

    private Bitmap mIconBitmap;
    private Rect mIconRect;

    private String mText;
    private Paint mTextPaint;
    private Rect mTextBound;
    private int mTextSize;

    private static final int mTextIconOffset = 5;
    /**
     * Fade fraction for the coloured layer, expected between 0 and 1; it is turned into a 0..255
     * paint alpha at draw time.
     */
    private float mAlpha;
    private static final String INSTANCE_STATUS = "instance_status";
    private static final String STATUS_ALPHA = "status_alpha";

    public TabIndicatorView(Context context)
    {
        this(context, null);
    }

    public TabIndicatorView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TabIndicatorView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mText = "tab";
        // The 11sp default stands when the text-size attribute is absent; it is converted to
        // pixels with the display metrics.
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.TabIndicatorView);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++)
        {
            int attr = a.getIndex(i);
            if (attr == AppResources.Styleable.TabIndicatorView_v_icon)
            {
                // The icon attribute has to resolve to a BitmapDrawable, because the cast throws
                // for any other drawable type.
                BitmapDrawable drawable = (BitmapDrawable) a.getDrawable(attr);
                mIconBitmap = drawable.getBitmap();
            }
            else if (attr == AppResources.Styleable.TabIndicatorView_v_color)
            {
                mColor = a.getColor(attr, 0xFF45C01A);
            }
            else if (attr == AppResources.Styleable.TabIndicatorView_v_text)
            {
                mText = a.getString(attr);
            }
            else if (attr == AppResources.Styleable.TabIndicatorView_v_text_size)
            {
                mTextSize = (int) a.getDimension(attr, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            }
        }
        a.recycle();
        mTextBound = new Rect();
        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(0xFFA6A6A6);
        mTextPaint.setAntiAlias(true);
        // Text bounds are measured once here and again in setText; onMeasure uses their height to
        // centre icon and label together.
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Needs an icon from the attribute or from setIcon before the first measure. The icon is
        // taken as square, using its width for both sides. Example: 100x120 view, 48px icon, 14px
        // text: left = 50-24 = 26, top = 60-(48+14)/2 = 29, giving rect (26,29,74,77).
        int iconWidth = mIconBitmap.getWidth();
        int bitmapLeft = getMeasuredWidth() / 2 - iconWidth / 2;
        int bitmapTop = getMeasuredHeight() / 2 - (iconWidth + mTextBound.height()) / 2;
        mIconRect = new Rect(bitmapLeft, bitmapTop, bitmapLeft + iconWidth, bitmapTop + iconWidth);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawBitmap(mIconBitmap, null, mIconRect, null);
        // ceil rounds half-steps up, e.g. mAlpha 0.5 gives ceil(127.5) = 128, so the grey text is
        // drawn at 127 and the coloured text at 128.
        int alpha = (int) Math.ceil(255 * mAlpha);
        // The plain icon is drawn first, then both label layers, and the tinted layer last so it
        // lies over the plain icon.
        setupTargetBitmap(alpha);
        drawSourceText(canvas, alpha);
        drawTargetText(canvas, alpha);
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }


    public void setText(String text, boolean needInvalidate)
    {
        this.mText = text;
        // Re-measures the bounds so later draws centre the new text; the icon rectangle is not
        // moved until the next measure pass.
        mTextPaint.getTextBounds(this.mText, 0, this.mText.length(), mTextBound);
        if (needInvalidate)
        {
            invalidateView();
        }
    }

    public void setIcon(int resId, boolean needInvalidate)
    {
        BitmapDrawable drawable = (BitmapDrawable) getContext().getResources().getDrawable(resId);
        mIconBitmap = drawable.getBitmap();
        if (needInvalidate)
        {
            invalidateView();
        }
    }

    public void setIconColor(int color, boolean needInvalidate)
    {
        this.mColor = color;
        if (needInvalidate)
        {
            invalidateView();
        }
    }
    public void initView(String text,int resId)
    {
        initView(text, resId, mColor);
    }

    /**
     * Sets all three values without redrawing, then invalidates once.
     */
    public void initView(String text, int resId, int color)
    {

        setText(text, false);
        setIcon(resId, false);
        setIconColor(color, false);
        invalidateView();
    }

    /**
     * 绘制带颜色的文字
     */
    private void drawTargetText(Canvas canvas, int alpha)
    {
        mTextPaint.setColor(mColor);
        mTextPaint.setAlpha(alpha);
        int textLeft = getMeasuredWidth() / 2 - mTextBound.width() / 2;
        // Baseline sits below the icon by the text height plus the fixed offset, e.g. 77 + 14 + 5
        // = 96 for the sizes in the onMeasure example.
        int textTop = mIconRect.bottom + mTextBound.height() + mTextIconOffset;
        canvas.drawText(mText, textLeft, textTop, mTextPaint);
    }

    /**
     * 绘制灰色的原始文字
     */
    private void drawSourceText(Canvas canvas, int alpha)
    {
        mTextPaint.setColor(0xFFA6A6A6);
        mTextPaint.setAlpha(255 - alpha);
        int textLeft = getMeasuredWidth() / 2 - mTextBound.width() / 2;
        int textTop = mIconRect.bottom + mTextBound.height() + mTextIconOffset;
        canvas.drawText(mText, textLeft, textTop, mTextPaint);
    }

    /**
     * 构造一个Bitmap(用于绘制颜色区域)
     */
    private void setupTargetBitmap(int alpha)
    {
        // A fresh full-view bitmap is built on every draw, so the overlay always matches the
        // current measured size, colour and alpha.
        mBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setAlpha(alpha);
        // Fills the icon rectangle with the tint at the fade alpha; this is the destination for
        // the mask step below.
        mCanvas.drawRect(mIconRect, mPaint);
        // DST_IN keeps the filled rectangle only where the icon has opaque pixels, so the tint
        // takes the icon's shape. The paint alpha goes back to 255 so the mask is not faded a
        // second time.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mPaint.setAlpha(255);
        mCanvas.drawBitmap(mIconBitmap, null, mIconRect, mPaint);
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        Bundle bundle = new Bundle();
        // The parent state is wrapped in a Bundle next to the alpha; onRestoreInstanceState
        // unwraps it with the same key before passing it on.
        bundle.putParcelable(INSTANCE_STATUS, super.onSaveInstanceState());
        bundle.putFloat(STATUS_ALPHA, mAlpha);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // States not produced by onSaveInstanceState go straight to the parent unchanged.
        if (state instanceof Bundle)
        {
            Bundle bundle = (Bundle) state;
            mAlpha = bundle.getFloat(STATUS_ALPHA);
            super.onRestoreInstanceState(bundle
                    .getParcelable(INSTANCE_STATUS));
        }
        else
        {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * 设置透明度
     */
    public void setIconAlpha(float alpha)
    {
        this.mAlpha = alpha;
        invalidateView();
    }

    private void invalidateView()
    {
        // invalidate may only be called on the main thread; postInvalidate queues the redraw there
        // from any other thread.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            invalidate();
        }
        else
        {
            postInvalidate();
        }
    }
}
