/*
 * Defers a text-related step on a DictBaseActivity as a Runnable. The constructor captures the
 * activity, a flag and a string, and the native run uses those captured values.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

public final class DeferredTextTask implements Runnable {
    public final DictBaseActivity host;
    public final boolean flag;
    public final String text;

    static {
        NativeUtil.classes3Ini0(2354);
    }

    public DeferredTextTask(DictBaseActivity dictBaseActivity, boolean flag, String text) {
        this.host = dictBaseActivity;
        this.flag = flag;
        // All three fields are final, so the values seen by run are the ones given at
        // construction, even if run executes later.
        this.text = text;
    }

    @Override
    public final native void run();
}
