package app.connection;

/**
 * Listener notified on completion.
 */
@keep.KeepAnnotation
public interface OnCompleteListener {
    /**
     * Invoked with no arguments when the associated work completes.
     */
    @keep.KeepAnnotation
    void onComplete();
}
