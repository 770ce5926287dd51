/*
 * Click listener pairing a WifiTransferActivity with an address String captured at construction;
 * onClick is native, and because String is immutable, the address it sees never changes.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.WifiTransferActivity;

public final class WifiAddressClickListener implements View.OnClickListener {
    public final WifiTransferActivity activity;
    public final String address;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2617);
    }

    public WifiAddressClickListener(WifiTransferActivity wifiTransferActivity, String str) {
        this.activity = wifiTransferActivity;
        this.address = str;
    }
}
