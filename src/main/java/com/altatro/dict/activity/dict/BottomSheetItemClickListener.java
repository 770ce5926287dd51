/*
 * A click listener for a CommonBottomSheetDialog whose list shows FilterAdapter.FilterItem
 * entries. It keeps the context, toolbar fragment and activity passed at construction. Its native
 * item-click and cancel handlers use these, and they cannot change afterwards.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NativeUtil;

import app.adapter.FilterAdapter;

import app.callback.ToolbarFragment;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class BottomSheetItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<FilterAdapter.FilterItem> {
    final Context context;
    final ToolbarFragment toolbarFragment;
    final Activity activity;

    static {
        NativeUtil.classes3Ini0(888);
    }

    BottomSheetItemClickListener(Context context, ToolbarFragment toolbarFragment, Activity activity) {
        this.context = context;
        this.toolbarFragment = toolbarFragment;
        this.activity = activity;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(FilterAdapter.FilterItem filterItem);
}
