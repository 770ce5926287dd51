/*
 * Handles select-all and clear events from AIWordsToArticleFragment. It keeps the TextView passed
 * in at construction for its two native handlers to use.
 */
package com.altatro.recite.ui;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class DorvaZaRecommendArticleActivity$ArticleProgressListener implements AIWordsToArticleFragment.SelectionListener {
    final TextView textView;

    static {
        NativeUtil.classes3Ini0(241);
    }

    DorvaZaRecommendArticleActivity$ArticleProgressListener(TextView textViewVal) {
        this.textView = textViewVal;
    }

    @Override
    public native void onSelectAll();

    @Override
    public native void onClear();
}
