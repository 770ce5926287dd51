/*
 * BooleanCallback tied to one AiWriterFragment. Its native onResult receives a boolean and a
 * String, unlike the ResultListener callbacks, which pass an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;
import com.altatro.io.http.BooleanCallback;

public final class AiWriterStringCallback implements BooleanCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes3Ini0(46);
    }

    public AiWriterStringCallback(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
