package app.dict.callbacks;

/**
 * Has no fields, so it captures nothing from the screen that creates it.
 */
public final class NoopDialogListener implements android.content.DialogInterface.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(623); }
    @Override public native void onClick(android.content.DialogInterface dialog, int which);
}
