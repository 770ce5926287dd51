/*
 * Speech-completion callback that ignores the result and message and posts a SpeechResultRunnable
 * to the main thread.
 */
package app.util2;

import com.altatro.io.http.BooleanCallback;

import app.util6.ThreadHelper;

class SpeechResultCallback implements BooleanCallback {
    final AudioClickSpan span;

    SpeechResultCallback(final AudioClickSpan span) {
        this.span = span;
    }

    @Override
    public void onResult(boolean result, String message) {
        ThreadHelper.INSTANCE.runOnMainThread(new SpeechResultRunnable(this));
    }
}
