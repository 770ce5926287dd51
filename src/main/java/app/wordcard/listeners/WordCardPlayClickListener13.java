/*
 * Click handler bound to one WordCardPlayActivity at construction. Its onClick is native, and the
 * static initializer runs before the first instance is built.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener13 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1810);
    }

    /**
     * A null activity is not rejected here and is stored as passed.
     */
    public WordCardPlayClickListener13(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
