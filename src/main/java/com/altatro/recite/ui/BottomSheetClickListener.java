/*
 * Handles cancel and item clicks from a CommonBottomSheetDialog listing categories. It holds a
 * ContentItemClickListener, and through it the activity, along with the dialog and the
 * CategoryAdapter, so the native handlers can reach all three.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.adapter.CategoryAdapter;

class BottomSheetClickListener implements CommonBottomSheetDialog.OnContentListItemClickListener {
    final ContentItemClickListener listener;
    final CommonBottomSheetDialog dialog;
    final CategoryAdapter adapter;

    static {
        NativeUtil.classes3Ini0(69);
    }

    /**
     * All three references are stored as given and not copied, so they stay shared with the
     * caller.
     */
    BottomSheetClickListener(ContentItemClickListener listener, CommonBottomSheetDialog commonBottomSheetDialog,
            CategoryAdapter categoryAdapter) {
        this.listener = listener;
        this.dialog = commonBottomSheetDialog;
        this.adapter = categoryAdapter;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(int position);
}
