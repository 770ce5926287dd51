/*
 * Handles a dialog button press in a native onClick that has four values fixed at construction: a
 * View, a Spinner named spinnerX, a String and the AiWriterFragment.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterSpinnerDialogListener implements android.content.DialogInterface.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1370); }
    public WriterSpinnerDialogListener(android.view.View view, android.widget.Spinner spinnerX, String text, AiWriterFragment fragment) {
        this.view = view;
        this.spinnerX = spinnerX;
        this.text = text;
        this.fragment = fragment;
    }
    /**
     * which is the pressed button constant or, for list dialogs, the chosen item's index.
     */
    @Override public native void onClick(android.content.DialogInterface dialog, int which);

    public final AiWriterFragment fragment;
    public final String text;
    /**
     * Kept by reference, not as a snapshot, so any selection read through it reflects the
     * spinner's state at the moment it is read.
     */
    public final android.widget.Spinner spinnerX;
    public final android.view.View view;
}
