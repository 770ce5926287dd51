/*
 * BooleanCallback with no fields. Its native onResult gets no Java-side state beyond its boolean
 * and String arguments.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class StringResultCallback implements BooleanCallback {

    static {
        NativeUtil.classes3Ini0(2363);
    }

    public StringResultCallback() {
    }

    @Override
    public final native void onResult(boolean z, String str);
}
