/*
 * Draws a title and an optional subtitle as two stacked text bands over a SwitchCompat. The
 * constructor reads the styled text, colors and sizes, and takes each band's height from font
 * metrics. onMeasure grows the view so that both bands plus padding fit. onSizeChanged centers the
 * bands vertically. onDraw then centers each line's glyphs within the band rectangles that
 * onSizeChanged filled.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;

import com.altatro.utils.EuUtil;

import android.text.TextUtils;
import java.util.Locale;

/**
 * 带副标题的 SwitchCompat
 */
public class MultiTextSwitchCompat extends SwitchCompat {
    private int titleHeight;
    private int subTitleHeight;
    private String title;
    private String subTitle;
    private final RectF titleBounds = new RectF();
    private final RectF subTitleBounds = new RectF();
    /**
     * A single Paint is reused for both lines. Each use sets the text size and color before it
     * measures or draws.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int titleColor;
    private int titleSize;
    private boolean titleBold;

    private int subTitleColor;
    private int subTitleSize;

    public MultiTextSwitchCompat(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.multiTextSwitchCompatStyle);
    }

    public MultiTextSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiTextSwitchCompat, defStyleAttr, 0);
        title = a.getString(R.styleable.MultiTextSwitchCompat_title);
        titleColor = a.getColor(R.styleable.MultiTextSwitchCompat_titleColor, 0);
        titleSize = (int)a.getDimension(R.styleable.MultiTextSwitchCompat_titleSize, 0);
        titleBold = a.getBoolean(R.styleable.MultiTextSwitchCompat_titleBold, false);

        subTitle = a.getString(R.styleable.MultiTextSwitchCompat_subTitle);
        subTitleColor = a.getColor(R.styleable.MultiTextSwitchCompat_subTitleColor, 0);
        subTitleSize = (int)a.getDimension(R.styleable.MultiTextSwitchCompat_subTitleSize, 0);

        float fontScale = context.getResources().getConfiguration().fontScale;
        // Above 1.2x system font scale, the styled subtitle size is replaced by 12sp converted
        // through EuUtil.
        if (fontScale > 1.2) {
            subTitleSize = (int)EuUtil.spToPx(context, 12f);
        }
        a.recycle();

        paint.setTextSize(titleSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        titleHeight = (int) (fm.bottom - fm.top);

        paint.setTextSize(subTitleSize);
        fm = paint.getFontMetrics();
        subTitleHeight = (int)(fm.bottom - fm.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(titleSize);
        paint.setColor(titleColor);
        if (titleBold)
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // This baseline centers the glyph box in its band. For example, a band from 20 to 60 with
        // fm.top -30 and fm.bottom 10 gives (80 - 10 + 30) / 2 = 50, so the glyphs span 20 to 60.
        int titleY = (int) ((titleBounds.bottom + titleBounds.top - fm.bottom - fm.top) / 2);

        // In right-to-left locales the canvas shifts so that the wider line ends at the view's
        // right edge, with the shift clamped at 0. Both widths are measured while the paint is
        // still set up for the title.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL) {
            float subTitleWidth = hasSubTitle() ? paint.measureText(this.subTitle) : 0;
            float textWidth = Math.max(paint.measureText(this.title), subTitleWidth);
            float xOffset = Math.max(0, getWidth() - textWidth);
            canvas.translate(xOffset, 0);
        }

        canvas.drawText(this.title, getPaddingLeft(), titleY, paint);
        if (hasSubTitle()) {
            // Resets to the normal typeface so that a bold title does not make the subtitle bold.
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(subTitleSize);
            paint.setColor(subTitleColor);
            fm = paint.getFontMetrics();
            int subTitleY = (int) ((subTitleBounds.bottom + subTitleBounds.top - fm.bottom - fm.top) / 2);
            canvas.drawText(this.subTitle, getPaddingLeft(), subTitleY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no subtitle, the field itself is set to zero. onSizeChanged therefore lays out a
        // zero-height subtitle band and centers the title alone.
        if (!hasSubTitle()) {
            subTitleHeight = 0;
        }
        int height = titleHeight + subTitleHeight + getPaddingTop() + getPaddingBottom();
        // This only ever grows the height: if SwitchCompat already measured taller, that height is
        // kept.
        if (getMeasuredHeight() < height) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        titleBounds.set(0, 0, getMeasuredWidth(), titleHeight);
        subTitleBounds.set(0, titleBounds.bottom, getMeasuredWidth(), titleBounds.bottom + subTitleHeight);

        // Centers the pair of bands. For example, a height of 100 with bands of 40 and 20 gives an
        // offset of 50 - 30 = 20, so the title spans 20 to 60 and the subtitle spans 60 to 80.
        int offset = getMeasuredHeight() / 2 - (titleHeight + subTitleHeight) / 2;
        titleBounds.offset(0, offset);
        subTitleBounds.offset(0, offset);
    }

    /**
     * No invalidate() is called here, so the new title appears on the next draw pass.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Band heights are not recomputed here. The height from construction still applies, or 0 if
     * onMeasure has already zeroed it.
     */
    public void setSubTitle(String title) {
        this.subTitle = title;
        invalidate();
    }

    /**
     * Null and empty strings both count as having no subtitle. This result drives the measure,
     * RTL-width and draw branches.
     */
    public boolean hasSubTitle() {
        return this.subTitle != null && !this.subTitle.isEmpty();
    }
}
