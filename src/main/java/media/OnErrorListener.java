package media;

/** Hears that playback failed. */
public interface OnErrorListener {
    void onError(Exception error);
}
