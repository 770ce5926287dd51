/*
 * Clickable text span that holds a ReciteMultiBookActivity and reacts to taps through its native
 * onClick once it is attached to spannable text.
 */
package com.altatro.recite.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class BookLinkSpan extends ClickableSpan {
    final ReciteMultiBookActivity this$0;

    static {
        NativeUtil.classes3Ini0(372);
    }

    BookLinkSpan(ReciteMultiBookActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View view);
}
