/*
 * Holds the text, dictionary path, file name and caller callback of one export request. When
 * notified, it ignores the reported result and submits the text to the native network API at the
 * saved speech speed, with an AudioBytesCallback that exports the returned bytes.
 */
package app.tts;

import com.altatro.io.http.BooleanCallback;

import app.core.DictApplication;
import app.strings.DictConstants;

class SpeechFetchCallback implements BooleanCallback {

    final TtsSpeaker owner;
    final String text;
    final String dicPath;
    final String fileName;
    final BooleanCallback callback;

    SpeechFetchCallback(TtsSpeaker owner, String text, String dicPath, String fileName, BooleanCallback callback) {
        this.owner = owner;
        this.text = text;
        this.dicPath = dicPath;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String data) {

        int pref = DictApplication.prefs.getInt(DictConstants.speechSpeedKey, 0);
        com.altatro.dict.DictNetworkApi.nativeGetInstance().nativeSubmitWithData(text, dicPath, String.valueOf(pref), null, null, null, new AudioBytesCallback(this), DictConstants.speechSpeedKey, false);

    }
}
