package app.tts;

import com.altatro.io.http.BooleanCallback;

import net.callback.ResultListener;

/**
 * The online speech engines that speak a text on the device itself. None is set up in this build, so each request
 * is declined and goes the way the callers give for it: speakOnline answers false and the caller asks the
 * dictionary's server; fetchAudio hands the request to its fallback callback.
 */
public class OnlineTts implements SpeechPlayback {

    public boolean speakOnline(String text, String engineId, String cacheKey, BooleanCallback failCallback,
                               BooleanCallback callback, ResultListener<byte[]> resultListener, String key,
                               String speed, boolean isLastSelectVoice) {
        return false;
    }

    public void fetchAudio(String text, String dicPath, String voice, BooleanCallback fallback, String speed,
                           ResultListener<byte[]> resultListener) {
        if (fallback != null) {
            fallback.onResult(false, "");
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }
}
