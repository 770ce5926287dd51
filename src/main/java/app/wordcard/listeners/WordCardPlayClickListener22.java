/*
 * Holds one WordCardPlayActivity for a native onClick. The field is public and final, so it is
 * readable but fixed after construction.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener22 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2032);
    }

    /**
     * The activity is stored without validation.
     */
    public WordCardPlayClickListener22(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
