/*
 * Click listener that stores one WordCardPlayActivity at construction. Each click Android delivers
 * goes to the native onClick method.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener32 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2469);
    }

    /**
     * The activity is stored unchecked, and a null one is accepted.
     */
    public WordCardPlayClickListener32(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
