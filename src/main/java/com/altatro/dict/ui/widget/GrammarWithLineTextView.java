/*
 * Draws a horizontal line through the middle of, or just under, each laid-out line of text, on top
 * of the normal text rendering. onDraw lets the superclass paint the text first. For each layout
 * line it then finds the baseline and the text width, and strokes a line of that width with
 * linePaint, which the constructor sets to red and 1 dp wide. lineStyle chooses the position;
 * setLineMode changes it and requests a redraw, while setLineStyle only stores it.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import decoder.XorDecoder;

import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;

/**
 * 在每行文字中间或下方绘制线条的TextView
 */
public final class GrammarWithLineTextView extends AppCompatTextView {

    private static final int LINE_STYLE_NONE = 0;
    private static final int LINE_STYLE_MIDDLE = 1;
    private static final int LINE_STYLE_BOTTOM = 2;
    /**
     * Any nonzero value draws a line, but only 1 selects the middle position, so 2 or any other
     * value gives the bottom position.
     */
    private int lineStyle = LINE_STYLE_NONE;
    @NonNull
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Exposes the three style constants to callers through one static instance, the Companion
     * field created in the static block.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLINE_STYLE_NONE() {
            return LINE_STYLE_NONE;
        }

        public final int getLINE_STYLE_MIDDLE() {
            return LINE_STYLE_MIDDLE;
        }

        public final int getLINE_STYLE_BOTTOM() {
            return LINE_STYLE_BOTTOM;
        }
    }

    @NonNull
    public static final GrammarWithLineTextView.Companion Companion;

    @NonNull
    public final Paint getLinePaint() {
        return this.linePaint;
    }

    public final int getLineStyle() {
        return this.lineStyle;
    }

    public final void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, XorDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);
        if (this.lineStyle != LINE_STYLE_NONE) {
            int lineCount = this.getLineCount();
            for (int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
                // getLineBounds returns the baseline y of this line, and the offset computed below
                // is measured from it.
                int baseline = this.getLineBounds(lineIndex, null);
                float offset;
                Paint textPaint = this.getPaint();
                CharSequence text = this.getText();
                Intrinsics.checkNotNullExpressionValue(text, XorDecoder.decode(new byte[]{}, new byte[]{}));
                // The width comes from measuring only this line's characters, so the stroke starts
                // at x 0 and ends where this line's text ends rather than spanning the whole view.
                float lineWidth = textPaint.measureText(text.subSequence(this.getLayout().getLineStart(lineIndex), this.getLayout().getLineEnd(lineIndex)).toString());
                float lineY = (float) baseline;
                if (this.lineStyle == LINE_STYLE_MIDDLE) {
                    offset = (this.getPaint().getFontMetrics().ascent + this.getPaint().getFontMetrics().descent) / (float) 2;
                } else {
                    // Descent is positive, so the line sits below the baseline at the bottom of
                    // the descenders.
                    offset = this.getPaint().getFontMetrics().descent;
                }
                lineY += offset;
                canvas.drawLine(0.0F, lineY, lineWidth, lineY, this.linePaint);
            }
        }
    }

    /**
     * Unlike setLineStyle, this invalidates the view so that the new style shows on the next draw.
     */
    public final void setLineMode(int lineStyle) {
        this.lineStyle = lineStyle;
        this.invalidate();
    }

    static {
        Companion = new GrammarWithLineTextView.Companion((DefaultConstructorMarker) null);
    }

    public GrammarWithLineTextView(@NonNull Context context, @NonNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, XorDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(attributeSet, XorDecoder.decode(new byte[]{}, new byte[]{}));
        this.linePaint.setColor(Color.RED);
        this.linePaint.setStrokeWidth(EuUtil.dp2px((double) 1));
        this.linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }
}
