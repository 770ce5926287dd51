/*
 * ResultListener bound to one AiWriterFragment. Its onResult is native and receives a boolean and
 * an untyped Object, and the Java side checks neither.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;
import net.callback.ResultListener;

public final class AiWriterPlainResultCallback implements ResultListener {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes3Ini0(77);
    }

    public AiWriterPlainResultCallback(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean z, Object obj);
}
