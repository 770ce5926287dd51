/*
 * Click handler whose single, final field is a WordCardPlayActivity. The onClick method body is
 * native.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener8 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2541);
    }

    /**
     * The activity is stored as passed, and a null one is kept unchecked.
     */
    public WordCardPlayClickListener8(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
