/*
 * Runnable whose sole field is a WifiTransferActivity; run is native, and holding this runnable
 * keeps that activity reachable.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.WifiTransferActivity;

public final class WifiTransferRunnable implements Runnable {
    public final WifiTransferActivity activity;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2671);
    }

    public WifiTransferRunnable(WifiTransferActivity wifiTransferActivity) {
        this.activity = wifiTransferActivity;
    }
}
