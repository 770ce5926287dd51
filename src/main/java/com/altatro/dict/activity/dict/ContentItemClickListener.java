/*
 * A list-item listener for a CommonBottomSheetDialog. It captures the fragment, the dialog, a
 * CustomCategoryAdapter and a boolean at construction, and never reassigns them. Both the cancel
 * handler and the item-click handler, which gets the clicked position as an int, are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.adapter.CustomCategoryAdapter;

class ContentItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListener {

    final CustomizedListFragment fragment;
    final CommonBottomSheetDialog dialog;
    final CustomCategoryAdapter adapter;
    /**
     * Fixed for the lifetime of the listener and supplied by whoever builds it.
     */
    final boolean flag;

    static {
        NativeUtil.classes2Ini0(626);
    }

    ContentItemClickListener(CustomizedListFragment customizedListFragment,
                             CommonBottomSheetDialog commonBottomSheetDialog,
                             CustomCategoryAdapter customCategoryAdapter,
                             boolean z) {
        fragment = customizedListFragment;
        dialog = commonBottomSheetDialog;
        adapter = customCategoryAdapter;
        flag = z;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(int i);
}
