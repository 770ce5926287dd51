/*
 * Bottom-sheet button callback that keeps the list fragment and dialog it was built with; both
 * click handlers are native and receive no arguments beyond these fields.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class ConfirmButtonListener implements CommonBottomSheetDialog.OnContentButtonClickListener {
    final CustomizedListFragment listFragment;
    final CommonBottomSheetDialog dialog;

    static {
        // Runs once on class initialization, before the constructor or any callback can run.
        NativeUtil.classes3Ini0(581);
    }

    ConfirmButtonListener(CustomizedListFragment $listFragment, CommonBottomSheetDialog $dialog){
        this.listFragment = $listFragment;
        this.dialog = $dialog;
    }

    @Override
    public native void onButtonClick();

    @Override
    public native void onCancel();
}
