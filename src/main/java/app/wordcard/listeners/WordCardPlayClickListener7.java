/*
 * Stores a WordCardPlayActivity at construction for the native onClick that Android calls on each
 * click of the view this listener is set on.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener7 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(612);
    }

    /**
     * The activity is assigned only in this constructor and is never checked for null.
     */
    public WordCardPlayClickListener7(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
