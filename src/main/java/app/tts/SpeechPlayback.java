package app.tts;

/** Speech that is playing and can be stopped, and its player let go. */
public interface SpeechPlayback {
    void stop();

    void release();
}
