/*
 * Stateless BooleanCallback with a native onResult, passed as the first callback when
 * WordCardPlayer.speakWordOrLookup submits a media clip for the headword.
 */
package wordcard.audio;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class NoOpResultCallback implements BooleanCallback {
    @Override // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean success, String str);

    static {
        NativeUtil.classes3Ini0(1357);
    }

    public NoOpResultCallback() {
    }
}
