/*
 * ResultListener bound to an AnnotateEditActivity. Its onResult is native and receives a boolean
 * and an untyped Object, with no casting or null check on the Java side.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;
import net.callback.ResultListener;

public final class AnnotateEditResultCallback implements ResultListener {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(676);
    }

    public AnnotateEditResultCallback(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean z, Object obj);
}
