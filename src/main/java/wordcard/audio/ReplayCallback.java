/*
 * Keeps a WordCardPlayer and an o0000O emitter for its native onResult;
 * WordCardPlayer.speakTranslationOrSentence creates one to receive the end of reading a recite
 * sentence's translation.
 */
package wordcard.audio;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import u813.o0000O;

class ReplayCallback implements BooleanCallback {
    @Override // com.altatro.io.http.BooleanCallback
    public native void onResult(boolean success, String str);

    final o0000O callback;
    final WordCardPlayer player;

    static {
        NativeUtil.classes3Ini0(1689);
    }

    ReplayCallback(WordCardPlayer player, o0000O emitter) {
        this.player = player;
        this.callback = emitter;
    }
}
