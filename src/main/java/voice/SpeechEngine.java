package voice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.speech.ModelDownloadListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

/**
 * A speech engine, on the device or off it, that reports what it hears through the callbacks below.
 */
public abstract class SpeechEngine {
    protected boolean offlineMode;

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    // Has the device fetch its recognition model for the language ahead of use, where it can.
    public static void preload(Context context, String language) {
        if (Build.VERSION.SDK_INT < 33 || language == null || !SpeechRecognizer.isOnDeviceRecognitionAvailable(context)) {
            return;
        }
        SpeechRecognizer recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(context);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        if (Build.VERSION.SDK_INT >= 34) {
            recognizer.triggerModelDownload(intent, context.getMainExecutor(), new ModelDownloadListener() {
                @Override
                public void onProgress(int completedPercent) {
                }

                @Override
                public void onSuccess() {
                    recognizer.destroy();
                }

                @Override
                public void onScheduled() {
                    recognizer.destroy();
                }

                @Override
                public void onError(int error) {
                    recognizer.destroy();
                }
            });
        } else {
            // The request is sent once the service binds, so the recognizer is kept for it.
            recognizer.triggerModelDownload(intent);
        }
    }

    protected abstract void onStatus(Integer status);

    protected abstract void onAudioData(byte[] data);

    protected abstract void onProgress(Integer... progress);

    protected abstract void onErrorCode(Integer subError, String errMessage);

    protected abstract void onResults(String[] strings);

    protected abstract void onStart();
}
