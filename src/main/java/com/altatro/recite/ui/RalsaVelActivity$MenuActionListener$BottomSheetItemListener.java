/*
 * Handles item clicks and cancellation from a CommonBottomSheetDialog. It keeps the
 * RalsaVelActivity$MenuActionListener that created it, along with the dialog and its
 * CategoryAdapter, so that the native onItemClick(position) and onCancel can reach all three.
 * NativeUtil.classes3Ini0 runs once, before the class is first used.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.adapter.CategoryAdapter;

class RalsaVelActivity$MenuActionListener$BottomSheetItemListener
        implements CommonBottomSheetDialog.OnContentListItemClickListener {
    final RalsaVelActivity$MenuActionListener listener;
    final CommonBottomSheetDialog dialog;
    final CategoryAdapter adapter;

    static {
        NativeUtil.classes3Ini0(81);
    }

    RalsaVelActivity$MenuActionListener$BottomSheetItemListener(
            RalsaVelActivity$MenuActionListener listener, CommonBottomSheetDialog dialog,
            CategoryAdapter adapter) {
        this.listener = listener;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(int position);
}
