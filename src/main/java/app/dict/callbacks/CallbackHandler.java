/*
 * A stateless ResultCallback whose single method is native; the static block calls
 * NativeUtil.classes3Ini0 once when the class initializes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.request.RequestParams;
import app.request.ResultCallback;

public final class CallbackHandler implements ResultCallback {
    @Override
    public final native Object ʻ(RequestParams requestParams);

    static {
        NativeUtil.classes3Ini0(2566);
    }

    public CallbackHandler() {
    }
}
