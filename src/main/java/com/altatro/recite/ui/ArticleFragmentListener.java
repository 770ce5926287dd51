/*
 * Receives select-all and clear events from AIWordsToArticleFragment and keeps the TextView given
 * at construction for the native handlers to act on.
 */
package com.altatro.recite.ui;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class ArticleFragmentListener implements AIWordsToArticleFragment.SelectionListener {
    final TextView _textView;

    static {
        NativeUtil.classes3Ini0(1698);
    }

    ArticleFragmentListener(TextView _textView) {
        this._textView = _textView;
    }

    @Override
    public native void onSelectAll();

    @Override
    public native void onClear();
}
