/*
 * Click handler storing an AIWordSentenceView; the response to a click lives in a native onClick,
 * not in Java.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class WordSentenceClickListener5 implements View.OnClickListener {
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes3Ini0(2004);
    }

    public WordSentenceClickListener5(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
