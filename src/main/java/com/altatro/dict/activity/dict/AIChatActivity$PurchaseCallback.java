/*
 * Purchase callback bound to one AIChatActivity; its needPurchase signal is handled by a native
 * body that can reach the activity through its field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.dict.callbacks.PurchaseCallback;

public final class AIChatActivity$PurchaseCallback implements PurchaseCallback {
    final AIChatActivity activity;

    static {
        NativeUtil.classes3Ini0(866);
    }

    AIChatActivity$PurchaseCallback(AIChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void needPurchase();
}
