/*
 * Receives either a String result or a failure code with its exception through ResultCallback,
 * both handled natively, and keeps the WordCardPlayer plus a prefix and a suffix string fixed at
 * construction.
 */
package wordcard.audio;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class TextFetchCallback implements ResultCallback<String> {
    @Override // app.strings.ResultCallback
    public native void onResult(String str);

    @Override // app.strings.ResultCallback
    public native void onFailure(int i, Exception e);

    final WordCardPlayer player;
    final String prefix;
    final String suffix;

    static {
        NativeUtil.classes3Ini0(2355);
    }

    TextFetchCallback(WordCardPlayer player, String prefix, String suffix) {
        this.player = player;
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
