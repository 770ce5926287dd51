/*
 * Click handler bound to one AIWordSentenceView; onClick has no Java body and is resolved from
 * native code at runtime.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class WordSentenceClickListener2 implements View.OnClickListener {
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes3Ini0(805);
    }

    public WordSentenceClickListener2(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
