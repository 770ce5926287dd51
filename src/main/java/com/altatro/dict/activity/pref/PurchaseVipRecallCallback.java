/*
 * Answers a VIP recall dialog for one purchase web activity; the buy and cancel choices both go to
 * native methods, which can reach the stored activity.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.VIPRecallDialog;

class PurchaseVipRecallCallback implements VIPRecallDialog.VipRecallCallback {
    final PurchaseWebActivity activity;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(1060);
    }

    PurchaseVipRecallCallback(PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void buy();

    @Override
    public native void cancel();
}
