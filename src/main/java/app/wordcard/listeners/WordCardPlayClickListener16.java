/*
 * Listener that keeps one WordCardPlayActivity and answers clicks through a native onClick. The
 * reference cannot change once the constructor has run.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener16 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2419);
    }

    /**
     * The activity is stored as given, without a null check.
     */
    public WordCardPlayClickListener16(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
