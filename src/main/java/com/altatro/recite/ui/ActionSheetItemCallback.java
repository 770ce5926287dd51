/*
 * Listens to a bottom-sheet item list and receives the chosen action as an int. It keeps the
 * ActionSheetCallback that created it, the dialog it belongs to and a CategoryAdapter, so its
 * handlers can reach all three directly.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.adapter.CategoryAdapter;

class ActionSheetItemCallback implements CommonBottomSheetDialog.OnContentListItemClickListener {

    final ActionSheetCallback parent;

    final CommonBottomSheetDialog dialog;

    final CategoryAdapter categoryAdapter;

    static {
        NativeUtil.classes3Ini0(1340);
    }

    ActionSheetItemCallback(final ActionSheetCallback parent, final CommonBottomSheetDialog dialog,
            final CategoryAdapter categoryAdapter) {
        this.parent = parent;
        this.dialog = dialog;
        this.categoryAdapter = categoryAdapter;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(int actionType);
}
