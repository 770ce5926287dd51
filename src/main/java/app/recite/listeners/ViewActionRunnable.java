/*
 * Runnable pairing a ReciteBookSwitchDialog, a View and a Function0, the same triple that
 * ReciteBookSwitchDialog.lambdaRunOnView takes; the native run body uses them when the runnable
 * executes.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class ViewActionRunnable implements Runnable {
    public final ReciteBookSwitchDialog dialog;
    public final View view;
    public final Function0 function;

    static {
        NativeUtil.classes3Ini0(2507);
    }

    public ViewActionRunnable(ReciteBookSwitchDialog dialog, View view, Function0 function) {
        this.dialog = dialog;
        this.view = view;
        this.function = function;
    }

    @Override
    public final native void run();
}
