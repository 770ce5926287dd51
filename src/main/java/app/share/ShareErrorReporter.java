/*
 * Static bridge that passes a share failure's id, code, text and cause to the callback's onError,
 * dropping shareType; a null callback throws NullPointerException.
 */
package app.share;

import com.xingin.xhssharesdk.callback.XhsShareCallback;

import markers.BridgeMethod;
import androidx.annotation.NonNull;
import annotation.Nullable2;

/**
 * Responsible for reporting error
 */
public final class ShareErrorReporter {
    /** Reports the given share error */
    @BridgeMethod
    public static void reportError(XhsShareCallback callback , @NonNull String shareId, int shareType, @Deprecated int errorCode, @NonNull String errorText, @Nullable2 Throwable t) {
        callback.onError(shareId, errorCode, errorText, t);
    }
}
