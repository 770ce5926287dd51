package app.speech;

/**
 * The word card screen's audio player, which its native code drives; its listener hears the playback.
 */
public class AudioPlayer {
    public void reset() {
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
