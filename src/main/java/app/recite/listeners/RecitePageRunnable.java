/*
 * Runnable storing a dialog, View, NativeRecite, ReciteDBInfo and int index in the same order as
 * the parameters of ReciteBookSwitchDialog.lambdaApplyBookIndex. Because index is final per
 * instance, each posted runnable keeps the value it was built with.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

public final class RecitePageRunnable implements Runnable {
    public final ReciteBookSwitchDialog dialog;
    public final View view;
    public final NativeRecite recite;
    public final ReciteDBInfo info;
    public final int index;

    static {
        NativeUtil.classes3Ini0(1638);
    }

    public RecitePageRunnable(ReciteBookSwitchDialog dialog, View view, NativeRecite recite, ReciteDBInfo info, int index) {
        this.dialog = dialog;
        this.view = view;
        this.recite = recite;
        this.info = info;
        this.index = index;
    }

    @Override
    public final native void run();
}
