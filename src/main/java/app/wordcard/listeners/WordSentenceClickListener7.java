/*
 * Click handler bound to an AIWordSentenceView in a final field; onClick is declared native, so it
 * has no Java implementation.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class WordSentenceClickListener7 implements View.OnClickListener {
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes3Ini0(2061);
    }

    public WordSentenceClickListener7(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
