/*
 * A Runnable pairing a ReciteMainFragment with a BaseDictActivity stored in a field named dialog.
 * Both stay fixed for the native run whenever the runnable is executed.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteDialogRunnable implements Runnable {
    public final ReciteMainFragment host;
    public final BaseDictActivity dialog;

    static {
        NativeUtil.classes3Ini0(2679);
    }

    public ReciteDialogRunnable(ReciteMainFragment host, BaseDictActivity dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    public native void run();
}
