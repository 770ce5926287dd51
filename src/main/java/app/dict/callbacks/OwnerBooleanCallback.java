/*
 * Routes a BooleanCallback result to an ActionHolder. Native onResult gets a boolean and a string,
 * with the holder kept in owner.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class OwnerBooleanCallback implements BooleanCallback {
    public final ActionHolder owner;

    static {
        NativeUtil.classes3Ini0(2367);
    }

    public OwnerBooleanCallback(ActionHolder actionHolder) {
        // Stored once and never replaced, since the field is final.
        this.owner = actionHolder;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
