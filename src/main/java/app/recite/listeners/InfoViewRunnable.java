/*
 * Runnable capturing a ReciteDBInfo, a ReciteBookSwitchDialog and a View for its native run body;
 * the fields match, in order, the parameters of ReciteBookSwitchDialog.lambdaApplyBookToView.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

public final class InfoViewRunnable implements Runnable {
    public final ReciteDBInfo info;
    public final ReciteBookSwitchDialog dialog;
    public final View view;

    static {
        NativeUtil.classes3Ini0(32);
    }

    public InfoViewRunnable(ReciteDBInfo info, ReciteBookSwitchDialog dialog, View view) {
        this.info = info;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final native void run();
}
