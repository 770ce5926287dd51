/*
 * Result callback holding an AIWordSentenceView; the boolean and string passed to onResult go
 * straight to its native body.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.io.http.BooleanCallback;

public final class WordSentenceResultCallback2 implements BooleanCallback {
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes3Ini0(948);
    }

    public WordSentenceResultCallback2(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
