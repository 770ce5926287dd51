/*
 * Handles a dialog button press in a native onClick, carrying a View and the AiWriterFragment
 * given at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterViewDialogListener implements android.content.DialogInterface.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(277); }
    public WriterViewDialogListener(android.view.View view, AiWriterFragment fragment) { this.view = view; this.fragment = fragment; }
    /**
     * which is the pressed button constant, such as DialogInterface.BUTTON_NEGATIVE, or a list
     * item index for list dialogs.
     */
    @Override public native void onClick(android.content.DialogInterface dialog, int which);

    public final AiWriterFragment fragment;
    public final android.view.View view;
}
