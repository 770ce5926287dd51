package app.speech;

/**
 * The word card screen's audio player, which its native code drives; its listener hears the playback.
 */
public class AudioPlayer {
    private boolean playing;

    public void reset() {
        playing = false;
    }

    /** Pauses what plays, or plays on what was paused. */
    public void togglePlayback() {
        playing = !playing;
    }

    public interface PlayerListener {
        void ʻ();

        void ʼ();

        void ʽ(int value);

        void ʾ(int value);

        void ʿ(String text);

        void ˆ();
    }
}
