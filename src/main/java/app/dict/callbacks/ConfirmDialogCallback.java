/*
 * Confirm-or-cancel callback carrying a TransAiAnalyseFragmentImpl and a dialog object; both
 * outcomes are handled natively.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

public final class ConfirmDialogCallback implements ConfirmAction {
    final TransAiAnalyseFragmentImpl fragment;
    final androidx.fragment.app.OooO0o dialog;

    static {
        NativeUtil.classes3Ini0(1867);
    }

    ConfirmDialogCallback(TransAiAnalyseFragmentImpl fragment, androidx.fragment.app.OooO0o dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public native void doCancelAction();

    /**
     * The confirm path also gets an int mode from the caller, while cancel gets no argument.
     */
    @Override
    public native void doConfirmAction(int mode);
}
