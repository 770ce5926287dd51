package transcribe;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

/** Gets each result of the on-device speech recognition. */
public interface SodaListener {
    void onResult(EuAITranscribeRecognizeResultHelper.SodaRecognizeResult result);
}
