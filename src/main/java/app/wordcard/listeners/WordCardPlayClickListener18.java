/*
 * Click handler tied to one WordCardPlayActivity, set in the constructor and final thereafter. The
 * onClick body is native.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener18 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2598);
    }

    /**
     * A null activity passes through unchecked and is kept for the listener's lifetime.
     */
    public WordCardPlayClickListener18(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
