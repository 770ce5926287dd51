/*
 * Click handler whose only state is a WordCardPlayActivity, set once. Android calls the native
 * onClick for each click on the view it is registered with.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnClickListener
public final class WordCardPlayClickListener10 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2719);
    }

    /**
     * The activity is assigned once here and cannot change afterwards.
     */
    public WordCardPlayClickListener10(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
