/*
 * Runs on the main thread after speech ends and redraws the span's TextView with setTextWithIcon's
 * last flag false.
 */
package app.util2;

class SpeechResultRunnable implements Runnable {
    final SpeechResultCallback callback;

    SpeechResultRunnable(final SpeechResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppUtils.setTextWithIcon(
                callback.span.textView, callback.span.text, true, false);
    }
}
