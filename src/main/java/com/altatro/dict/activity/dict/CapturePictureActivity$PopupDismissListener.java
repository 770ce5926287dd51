/*
 * Implements the activity's PopupCallback for one CapturePictureActivity, with dismiss and
 * onPopupClosed both handled natively.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$PopupDismissListener implements CapturePictureActivity.PopupCallback {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes3Ini0(1568);
    }

    /**
     * The activity reference is final and set once here.
     */
    CapturePictureActivity$PopupDismissListener(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void dismiss();

    @Override
    public native void onPopupClosed();
}
