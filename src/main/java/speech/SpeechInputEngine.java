package speech;

/**
 * The chat screen's voice input; the screen's native code drives it and hears it through its Listener.
 */
public class SpeechInputEngine {
    public interface Listener {
        void onCancel();

        void onEnd();

        void onError(int code);

        void onProgress(int progress);

        void onResult(String result);

        void onStart();
    }
}
