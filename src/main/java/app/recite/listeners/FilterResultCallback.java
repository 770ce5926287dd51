/*
 * ResultCallback over a boolean array held by reference, so element changes show up for every
 * holder; onResult() is native and takes one untyped value.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.util3.ResultCallback;

public final class FilterResultCallback implements ResultCallback {
    public final boolean[] checked;

    static {
        NativeUtil.classes3Ini0(926);
    }

    public FilterResultCallback(boolean[] checked) {
        this.checked = checked;
    }

    @Override
    public final native void onResult(Object value);
}
