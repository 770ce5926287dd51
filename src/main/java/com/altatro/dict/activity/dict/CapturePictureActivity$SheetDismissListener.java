/*
 * Implements the activity's PopupCallback through two native methods, onPopupClosed and dismiss.
 * Its only state is the activity given to its constructor.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$SheetDismissListener implements CapturePictureActivity.PopupCallback {
    final CapturePictureActivity val$activity;

    static {
        NativeUtil.classes3Ini0(1390);
    }

    CapturePictureActivity$SheetDismissListener(final CapturePictureActivity activity) {
        val$activity = activity;
    }

    @Override
    public native void onPopupClosed();

    @Override
    public native void dismiss();
}
