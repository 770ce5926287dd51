/*
 * Stateless BooleanCallback whose onResult, taking a success flag and a message, has no Java body
 * and runs as native code.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultHandler implements BooleanCallback
{
    static {
        NativeUtil.classes3Ini0(1578);
    }

    @Override
    public final native void onResult(final boolean success, final String message);
}
