package app.dict.callbacks;

public final class SilentDialogClickListener implements android.content.DialogInterface.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(785); }
    /**
     * which is a DialogInterface button constant or an item index, and nothing in Java inspects
     * it.
     */
    @Override public native void onClick(android.content.DialogInterface dialog, int which);
}
