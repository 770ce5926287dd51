/*
 * Stores one WordCardPlayActivity in a final field for a native onClick. Android invokes that
 * method for every click on the view this listener is set on.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener14 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1057);
    }

    /**
     * The activity is assigned once and is never reassigned.
     */
    public WordCardPlayClickListener14(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
