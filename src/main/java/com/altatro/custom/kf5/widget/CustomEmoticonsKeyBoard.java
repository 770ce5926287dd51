/*
 * Adapts the SDK's EmoticonsKeyBoard in two ways: an overridden flag method that always answers
 * true, and getViewWithXhsRes returning the custom_emoticons_keyboard layout id. The constructor
 * only checks for non-null arguments, after super has run.
 */
package com.altatro.custom.kf5.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.altatro.R;
import com.kf5.sdk.im.keyboard.EmoticonsKeyBoard;

import strings.ByteStringLoader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomEmoticonsKeyBoard extends EmoticonsKeyBoard {
    @Override
    protected boolean ﹶ() {
        return true;
    }

    public CustomEmoticonsKeyBoard(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, ByteStringLoader.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(attrs, ByteStringLoader.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected int getViewWithXhsRes() {
        // Returns the custom_emoticons_keyboard layout id in place of the base class's value.
        return R.layout.custom_emoticons_keyboard;
    }
}
