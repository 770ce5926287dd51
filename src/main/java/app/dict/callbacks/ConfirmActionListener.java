/*
 * Carries a TranslateFragment into a ConfirmAction. A confirm, with its request id, or a cancel is
 * answered by native code that can reach that fragment.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ConfirmActionListener implements ConfirmAction {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(2652);
    }

    ConfirmActionListener(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void doConfirmAction(final int requestId);

    @Override
    public native void doCancelAction();
}
