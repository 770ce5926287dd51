/*
 * Receives selections of a FilterAdapter.FilterItem from a CommonBottomSheetDialog for
 * HistoryRecordActivity, holding the activity as its only state; both the item-click and cancel
 * handlers are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.adapter.FilterAdapter;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class SheetItemListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<FilterAdapter.FilterItem> {
    final HistoryRecordActivity activity;
    
    static {
        NativeUtil.classes3Ini0(1511);
    }
    
    SheetItemListener(final HistoryRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public native void onItemClick(FilterAdapter.FilterItem item);
    
    @Override
    public native void onCancel();
}
