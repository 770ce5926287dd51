/*
 * Runnable carrying a boolean flag and a reader activity. The constructor takes the flag first,
 * then the activity. run() is declared native.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderToggleTask implements Runnable {

    public final boolean enabled;

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(908);
    }

    public ReaderToggleTask(final boolean enabled, final CommonReaderActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
