/*
 * ConfirmAction for one ReciteDBInfo inside a ReciteBookSwitchDialog; both the cancel path and the
 * confirm path, which also receives an int which, run native code with the stored dialog and info.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.util2.ConfirmAction;

public final class ConfirmActionListener implements ConfirmAction {
    final ReciteBookSwitchDialog dialog;
    final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(1423);
    }

    ConfirmActionListener(ReciteBookSwitchDialog dialog, ReciteDBInfo info) {
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
