/*
 * A listener for SortOrderAdapter items in a bottom-sheet dialog. Its click and cancel handlers
 * are native, and the static invokeResult lets other classes feed a boolean result and a message
 * into handleResult.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import ui.adapter.SortOrderAdapter;
import app.util2.ToastUtil;

class ShareItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<SortOrderAdapter.SortItem> {
    final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(745);
    }

    ShareItemClickListener(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    public static void invokeResult(ShareItemClickListener listener, boolean z, String s) {
        listener.handleResult(z, s);
    }

    private void handleResult(boolean z, String s) {
        // On success, it notifies the fragment with notifyResult(true, 2). Otherwise it shows the
        // given string through ToastUtil, passing 0 as the third argument.
        if (z) {
            fragment.notifyResult(true, 2);
        } else {
            ToastUtil.showText(fragment.getActivity(), s, 0);
        }
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(SortOrderAdapter.SortItem sortItem);
}
