/*
 * Callbacks for start, completion and cancellation, plus four state codes numbered 0 to 3.
 */
package app.strings;

public interface LoadStateListener {
    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_DONE = 2;
    int STATE_ERROR = 3;

    void onStarted();
    void onCompleted();
    void onCancelled();
}
