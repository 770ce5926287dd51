package app.dict.callbacks;

public final class ConfirmNoopDialogListener implements android.content.DialogInterface.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(691); }
    /**
     * which arrives as a button constant or an item index, and Java does nothing with it.
     */
    @Override public native void onClick(android.content.DialogInterface dialog, int which);
}
