/*
 * Holds a single WordCardPlayActivity, fixed when constructed, and forwards nothing in Java code.
 * Clicks go straight to the native onClick body.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener11 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2589);
    }

    /**
     * The activity is accepted as given, with no null check.
     */
    public WordCardPlayClickListener11(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
