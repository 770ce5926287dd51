/*
 * Receives audio bytes fetched for a SpeechFetchCallback and, on success, writes them through
 * FileUtils.exportAudio under the parent's file name with the parent's callback; a failed fetch is
 * dropped without notifying anyone.
 */
package app.tts;

import android.content.Context;

import com.altatro.dict.util.JniApi;

import app.util6.FileUtils;
import net.callback.ResultListener;

class AudioBytesCallback implements ResultListener<byte[]> {

    final SpeechFetchCallback parent;

    AudioBytesCallback(SpeechFetchCallback parentCallback) {
        parent = parentCallback;
    }

    @Override
    public void onResult(boolean success, byte[] value) {
        if (success) {
            Context appContext = JniApi.getAppContext();
            FileUtils.exportAudio(appContext, parent.fileName, value, parent.callback);
        }
    }
}
