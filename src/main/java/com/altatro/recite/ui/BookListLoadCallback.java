/*
 * Result callback for loading one ReciteDBInfo. Its native success and failure handlers act on the
 * multi-book view model passed in at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.strings.ResultCallback;

public final class BookListLoadCallback implements ResultCallback<ReciteDBInfo> {
    final ReciteMultiBookActivity.ReciteMultiBookViewModel viewModel;

    static {
        NativeUtil.classes3Ini0(1951);
    }

    BookListLoadCallback(ReciteMultiBookActivity.ReciteMultiBookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public native void onFailure(int code, Exception exc);

    @Override
    public native void onResult(ReciteDBInfo reciteDBInfo);
}
