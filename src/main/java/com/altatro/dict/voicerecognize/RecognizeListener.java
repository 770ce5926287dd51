package com.altatro.dict.voicerecognize;

/**
 * Receives what a voice recognizer makes of the audio it is fed.
 */
public interface RecognizeListener {
    void onRecognized(String source, String translation, boolean isPartial,
                      EuAITranscribeRecognizeResultHelper.SodaRecognizeResult sodaResult);

    void onError(int errorCode, String message);

    void onFinished();
}
