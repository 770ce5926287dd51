package voice;

import com.altatro.dict.voicerecognize.RecognizeListener;

/**
 * A speech recognizer that is fed audio and reports to a RecognizeListener.
 */
public interface VoiceRecognizer {
    void start();

    void stop();

    void setEnabled(boolean enabled);

    void setListener(RecognizeListener listener);

    void feedAudio(byte[] data);

    void release();

    void cancel();
}
