/*
 * Popup callback bound to one CapturePictureActivity; both the popup-closed and dismiss handlers
 * are native, and the Java side only stores the activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ExplainPopupListener implements CapturePictureActivity.PopupCallback {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(335);
    }

    ExplainPopupListener(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPopupClosed();

    @Override
    public native void dismiss();
}
