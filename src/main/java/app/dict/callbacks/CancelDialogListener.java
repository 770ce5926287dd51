package app.dict.callbacks;

public final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(819); }
    /**
     * Captures no state, so the dialog to act on arrives only as the dialog argument.
     */
    @Override public native void onClick(android.content.DialogInterface dialog, int which);
}
