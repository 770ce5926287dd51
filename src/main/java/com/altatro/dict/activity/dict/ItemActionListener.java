/*
 * List-item click listener for a common bottom-sheet dialog that carries the list fragment, the
 * dialog, a sheet option and a boolean flag; clicked positions and cancel events go to native
 * handlers using these four fixed values.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import sheet.SheetOption;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class ItemActionListener implements CommonBottomSheetDialog.OnContentListItemClickListener {
    final CustomizedListFragment listFragment;
    final CommonBottomSheetDialog dialog;
    final SheetOption option;
    /**
     * Chosen by whoever creates the listener and fixed for its lifetime.
     */
    final boolean flag;

    static {
        NativeUtil.classes3Ini0(19);
    }

    ItemActionListener(CustomizedListFragment $listFragment, CommonBottomSheetDialog $dialog, SheetOption $option, boolean $flag) {
        this.listFragment = $listFragment;
        this.dialog = $dialog;
        this.option = $option;
        this.flag = $flag;
    }

    @Override
    public native void onItemClick(int position);

    @Override
    public native void onCancel();
}
