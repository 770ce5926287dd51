package media;

/** Hears each change of the playback state. */
public interface OnInfoListener {
    void onInfo(int playbackState);
}
