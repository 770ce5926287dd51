/*
 * Answers the quick adapter's load-more requests for a public note list screen by calling a native
 * method, and keeps that activity from construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PublicNoteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final PublicNoteListActivity activity;

    // Binds the native methods of this class
    static {
        NativeUtil.classes2Ini0(1261);
    }

    public PublicNoteLoadMoreListener(PublicNoteListActivity publicNoteListActivity) {
        activity = publicNoteListActivity;
    }

    @Override
    public final native void onLoadMoreRequested();
}
