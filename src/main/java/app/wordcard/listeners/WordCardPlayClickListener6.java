/*
 * Click handler bound once to a WordCardPlayActivity. Its onClick has a native body, and the
 * static initializer runs before construction.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener6 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2497);
    }

    /**
     * A null activity is stored without complaint and cannot be replaced later.
     */
    public WordCardPlayClickListener6(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
