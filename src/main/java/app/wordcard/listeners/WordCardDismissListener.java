/*
 * Dialog dismiss listener that holds a WordCardPlayActivity. Android calls onDismiss when the
 * dialog it is set on is dismissed, and that method is implemented natively.
 */
package app.wordcard.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 的 OnDismissListener
public final class WordCardDismissListener implements DialogInterface.OnDismissListener {
    public final WordCardPlayActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(433);
    }

    public WordCardDismissListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
