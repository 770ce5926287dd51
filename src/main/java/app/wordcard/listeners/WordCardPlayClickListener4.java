/*
 * Click handler bound to a WordCardPlayActivity; like its siblings, it differs only in the
 * initialization number, and onClick is native.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener4 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes3Ini0(1268);
    }

    public WordCardPlayClickListener4(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
