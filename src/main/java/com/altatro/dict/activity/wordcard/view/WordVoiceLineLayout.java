/*
 * ViewGroup that does its own measuring, layout and drawing of children in native onMeasure,
 * onLayout and onDraw. The constructor sets maxLineCount to 1, fixes three spacing values through
 * the shared DIMENS instance, and then computes visibleWidth. DIMENS is created in the static
 * initializer, so it exists before any instance.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

import decoder.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class WordVoiceLineLayout extends ViewGroup {

    private int maxLineCount;
    private int visibleWidth;
    private final int secondLineMarginStart;

    private final int CHILD_INTERVAL_MARGIN;
    private final int LINE_INTERVAL_MARGIN_VERTICAL;

    static {
        NativeUtil.classes2Ini0(598);
        // Assigned here though declared below; Java allows this, and it ensures DIMENS is set
        // before any constructor uses it.
        DIMENS = new DimenConverter();
    }

    public WordVoiceLineLayout(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull AttributeSet attrs) {
        super(context, attrs);
        // Each check throws if its argument is null, but only after super has already received the
        // arguments.
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(attrs, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        maxLineCount = 1;
        // The float result is truncated toward zero by the int cast; both margins use the same
        // call and argument, so they start equal.
        CHILD_INTERVAL_MARGIN = (int) DIMENS.ʻ(10f);
        LINE_INTERVAL_MARGIN_VERTICAL = (int) DIMENS.ʻ(10f);
        secondLineMarginStart = DIMENS.ʼ(20f);
        // Called last, after every final field above has its value.
        visibleWidth = ʻ();
    }

    public final native int getMaxLineCount();

    public final native void setMaxLineCount(int maxLineCount);

    public final native int getVisibleWidth();

    public final native void setVisibleWidth(int visibleWidth);

    public final native int getSECOND_LINE_MARGIN_START();

    public final native int getCHILD_INTERVAL_MARGIN();

    public final native int getLINE_INTERVAL_MARGIN_VERTICAL();

    @androidx.annotation.NonNull
    public static final DimenConverter DIMENS;

    private final native int ʻ();

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    protected native void onDraw(Canvas canvas);

    @Override
    protected native void onLayout(boolean changed, int l, int t, int r, int b);

    public static final class DimenConverter {
        static {
            NativeUtil.classes2Ini0(435);
        }

        private DimenConverter() {
        }

        public final native float ʻ(float dp);

        public final native int ʼ(float dp);
    }

}
