package app.dict.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

/**
 * Button click handler of a dialog with an input field in {@link AiTransSettingsFragment}.
 * The body is implemented natively.
 */
public final class DialogEditClickListener implements DialogInterface.OnClickListener {

    public final AiTransSettingsFragment host;
    /**
     * Stored without a null check. The listener keeps this EditText reference even after the
     * dialog closes.
     */
    public final android.widget.EditText inputText;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(2572);
    }

    public DialogEditClickListener(AiTransSettingsFragment host, android.widget.EditText inputText) {
        this.host = host;
        this.inputText = inputText;
    }

    /**
     * which is a DialogInterface BUTTON_* constant for buttons, or an item index for list dialogs.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
