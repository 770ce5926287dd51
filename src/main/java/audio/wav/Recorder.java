package audio.wav;

import com.altatro.dict.model.VoiceEvaluationResult;

/**
 * Records speech to a file and, where asked, has it evaluated; the listener hears the steps on the main thread.
 */
public interface Recorder {
    void stop();

    boolean startEvaluation(String savePath, String text, Listener listener);

    boolean startRecording(String savePath, Listener listener, int maxDurationMs);

    interface Listener {
        void onRecordStarted();

        void onRecordStopped(String path);

        void onAmplitudeChange(int amplitude);

        void onEvalResult(VoiceEvaluationResult result);
    }
}
