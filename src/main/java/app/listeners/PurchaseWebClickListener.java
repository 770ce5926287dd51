/*
 * Acts as a View click listener holding one PurchaseWebActivity; its native onClick receives the
 * clicked View, with the activity set once by the constructor and never reassigned.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebClickListener implements View.OnClickListener {
    public final PurchaseWebActivity purchaseWebActivity;

    static {
        // Runs once, when the class is initialized, before any instance exists.
        NativeUtil.classes3Ini0(762);
    }

    public PurchaseWebClickListener(PurchaseWebActivity purchaseWebActivity) {
        this.purchaseWebActivity = purchaseWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
