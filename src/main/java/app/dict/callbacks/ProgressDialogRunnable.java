/*
 * Runnable carrying an AiTransSettingsFragment, a ProgressDialog and a boolean, all final. One
 * instance therefore always runs its native run with the same dialog and flag.
 */
package app.dict.callbacks;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

public final class ProgressDialogRunnable implements Runnable {
    public final AiTransSettingsFragment owner;
    public final ProgressDialog dialog;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(2180);
    }

    public ProgressDialogRunnable(AiTransSettingsFragment aiTransSettingsFragment, ProgressDialog progressDialog, boolean flag) {
        super();
        this.owner = aiTransSettingsFragment;
        this.dialog = progressDialog;
        this.flag = flag;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
