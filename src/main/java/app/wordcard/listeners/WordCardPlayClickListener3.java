/*
 * Click handler that stores a WordCardPlayActivity and forwards each click to a native onClick
 * with no Java logic.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener3 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes3Ini0(295);
    }

    public WordCardPlayClickListener3(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
