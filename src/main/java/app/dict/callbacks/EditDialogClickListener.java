/*
 * Handles a dialog button press in the transcription editor. It captures an EditText, an index,
 * the activity and a flag, so the native onClick can act on the field's text when the dialog is
 * dismissed.
 */
package app.dict.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class EditDialogClickListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes3Ini0(2411);
    }

    public EditDialogClickListener(EditText text, int index, AITranscribeEditActivity activity, boolean flag) {
        this.text = text;
        this.index = index;
        this.activity = activity;
        this.flag = flag;
    }

    /**
     * Per the Android API, which is the pressed button's constant, or the chosen item's position
     * in list dialogs.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);

    public final EditText text;
    public final int index;
    public final AITranscribeEditActivity activity;
    /**
     * Passed through unchanged from the caller.
     */
    public final boolean flag;
}
