/*
 * Captures a WordCardPlayActivity once and exposes it as a public final field. Clicks on the view
 * it is attached to reach the native onClick.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener17 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1307);
    }

    /**
     * The activity is assigned only here, with no null check.
     */
    public WordCardPlayClickListener17(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
