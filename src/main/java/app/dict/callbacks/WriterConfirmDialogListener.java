/*
 * Handles a dialog button press in a native onClick, with a View, a boolean flag, a String and the
 * AiWriterFragment all fixed at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterConfirmDialogListener implements android.content.DialogInterface.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(699); }
    public WriterConfirmDialogListener(android.view.View view, boolean flag, AiWriterFragment fragment, String text) {
        this.view = view;
        this.flag = flag;
        this.fragment = fragment;
        this.text = text;
    }
    /**
     * which is the pressed button, such as DialogInterface.BUTTON_POSITIVE, or the index of a
     * chosen list item.
     */
    @Override public native void onClick(android.content.DialogInterface dialog, int which);

    public final AiWriterFragment fragment;
    public final boolean flag;
    public final String text;
    public final android.view.View view;
}
