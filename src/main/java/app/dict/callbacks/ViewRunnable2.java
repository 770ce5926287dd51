/*
 * Runnable that holds one View; run is native, so the view is its only instance state.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewRunnable2 implements Runnable {
    public final View view;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2656);
    }

    public ViewRunnable2(View view) {
        this.view = view;
    }
}
