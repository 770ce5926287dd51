package app.dict.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

/**
 * Dismiss listener of a dialog with an input field in {@link AiTransSettingsFragment}.
 * The body is implemented natively.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final AiTransSettingsFragment host;
    /**
     * Stored without a null check. The EditText reference outlives the dialog's dismissal.
     */
    public final EditText inputText;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(2544);
    }

    public DialogDismissListener(
            AiTransSettingsFragment host,
            EditText inputText) {
        this.host = host;
        this.inputText = inputText;
    }

    @Override
    public final native void onDismiss(DialogInterface dialogInterface);
}
