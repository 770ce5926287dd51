/*
 * BooleanCallback that keeps an AIWordSentenceView; onResult is native and differs from its
 * siblings only in the class-initialization number.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.io.http.BooleanCallback;

public final class WordSentenceResultCallback3 implements BooleanCallback {
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes3Ini0(188);
    }

    public WordSentenceResultCallback3(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
