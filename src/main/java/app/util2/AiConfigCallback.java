/*
 * Adapts a ResultCallback for an AI translation config load to a BooleanCallback, posting the
 * outcome to the main thread through ThreadHelper. Success ignores the loaded config and reports
 * the flag and message fixed at construction, while failure reports false with the exception's
 * message.
 */
package app.util2;

import com.altatro.dict.model.AiTransConfig;
import com.altatro.io.http.BooleanCallback;

import app.strings.ResultCallback;

import app.util6.ThreadHelper;

/** Reports the AI config load outcome to a BooleanCallback through ThreadHelper */
class AiConfigCallback implements ResultCallback<AiTransConfig> {
    final BooleanCallback callback;
    final boolean flag;
    final String message;

    @Override
    public void onFailure(int code, Exception error) {
        // With a null callback, both outcomes are silently dropped.
        if (callback != null) {
            ThreadHelper.INSTANCE.runOnMainThread(() -> callback.onResult(false, error.getMessage()));
        }
    }

    @Override
    public void onResult(AiTransConfig config) {
        if (callback != null) {
            ThreadHelper.INSTANCE.runOnMainThread(() -> callback.onResult(flag, message));
        }
    }

    AiConfigCallback(BooleanCallback callback, boolean flag, String message) {
        this.callback = callback;
        this.flag = flag;
        this.message = message;
    }
}
