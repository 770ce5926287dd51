/*
 * Receives the confirm or cancel choice from the check-in prompt opened by showCheckInDialog, and
 * keeps the fragment so the native handlers can act on it.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ConfirmActionCallback implements ConfirmAction
{
    final BookCenterFragment fragment;

    static {
        NativeUtil.classes3Ini0(439);
    }

    ConfirmActionCallback(final BookCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void doConfirmAction(final int which);

    @Override
    public native void doCancelAction();
}
