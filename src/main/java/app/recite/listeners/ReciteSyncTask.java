/*
 * Runnable capturing a ReciteMainFragment, its BaseDictActivity host and a NativeRecite instance;
 * all three are final, so every execution of the native run() sees the same objects.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteSyncTask implements Runnable {
    public final ReciteMainFragment presenter;
    public final BaseDictActivity host;
    public final NativeRecite recite;

    static {
        NativeUtil.classes3Ini0(1501);
    }

    public ReciteSyncTask(ReciteMainFragment presenter, BaseDictActivity host, NativeRecite recite) {
        this.presenter = presenter;
        this.host = host;
        this.recite = recite;
    }

    @Override
    public final native void run();
}
