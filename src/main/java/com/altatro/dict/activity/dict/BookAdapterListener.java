package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.BookAdapter;

public final class BookAdapterListener implements BookAdapter.BookListener {

    final AiPromptFragment fragment;

    BookAdapterListener(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void ʻ(boolean isEmpty)
    ;

    @Override
    public native void ʼ()
    ;

    @Override
    public native void ʽ(int position)
    ;

    static {
        NativeUtil.classes3Ini0(189);
    }
}
