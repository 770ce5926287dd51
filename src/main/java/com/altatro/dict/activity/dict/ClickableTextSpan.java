/*
 * ClickableSpan tied to one adapter and one row holder, so a tap on the spanned text can be
 * resolved against that row. Both click handling and the drawn style come from native overrides.
 */
package com.altatro.dict.activity.dict;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public final class ClickableTextSpan extends ClickableSpan {
    final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
    final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(167);
    }

    ClickableTextSpan(AITranscribeEditActivity.RecognizeAndTransAdapter adapter, BaseViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public native void onClick(View widget);

    @Override
    public native void updateDrawState(TextPaint ds);
}
