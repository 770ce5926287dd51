/*
 * Click handler with the same three captured references as WordCardMenuClickListener: a
 * WordCardPlayActivity, the WordCardPlayer kept as menuHelper, and an XMenuWindow. Its onClick
 * body is native.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.XMenuWindow;

import wordcard.audio.WordCardPlayer;

// WordCardPlayActivity 中菜单窗口的 OnClickListener
public final class WordCardMenuClickListener2 implements View.OnClickListener {
    public final WordCardPlayActivity activity;
    public final WordCardPlayer menuHelper;
    public final XMenuWindow menuWindow;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(72);
    }

    /**
     * The fields are final and assigned only here, so a listener keeps pointing at the same
     * XMenuWindow and WordCardPlayer for its whole lifetime.
     */
    public WordCardMenuClickListener2(WordCardPlayActivity activity,
                                      WordCardPlayer menuHelper,
                                      XMenuWindow menuWindow) {
        this.activity = activity;
        this.menuHelper = menuHelper;
        this.menuWindow = menuWindow;
    }

    @Override
    public final native void onClick(View v);
}
