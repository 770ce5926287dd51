/*
 * Dialog click listener that captures a FontSelectionActivity, one FontItem and an int index at
 * construction, so the native onClick can act on that item along with the which argument the
 * dialog passes.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

public final class FontSelectionDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Typed as FontSelectionActivity.FontItem, not as a dialog.
     */
    public final FontSelectionActivity.FontItem dialog;
    public final FontSelectionActivity activity;
    public final int index;

    static {
        NativeUtil.classes3Ini0(1211);
    }

    public FontSelectionDialogListener(final FontSelectionActivity activity, final FontSelectionActivity.FontItem dialog, final int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final native void onClick(final DialogInterface dialogInterface, final int which);
}
