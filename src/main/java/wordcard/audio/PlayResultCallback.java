/*
 * Keeps the o0000O passed at construction for its native onResult; WordCardPlayer.speakWordCard
 * hands one to TtsSpeaker to receive the outcome of speaking the pronunciation.
 */
package wordcard.audio;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import u813.o0000O;

public final class PlayResultCallback implements BooleanCallback {
    @Override // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean success, String str);

    public final o0000O callback;

    static {
        NativeUtil.classes3Ini0(2092);
    }

    public PlayResultCallback(o0000O callback) {
        this.callback = callback;
    }
}
