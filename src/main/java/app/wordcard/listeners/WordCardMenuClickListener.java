/*
 * Click handler that captures a WordCardPlayActivity, a WordCardPlayer held as menuHelper, and an
 * XMenuWindow. onClick is native, and the three references it can reach are fixed when the
 * listener is constructed.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.XMenuWindow;

import wordcard.audio.WordCardPlayer;

// WordCardPlayActivity 中菜单窗口的 OnClickListener
public final class WordCardMenuClickListener implements View.OnClickListener {
    public final WordCardPlayActivity activity;
    public final WordCardPlayer menuHelper;
    public final XMenuWindow menuWindow;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(571);
    }

    /**
     * The three parameter types differ, so arguments in the wrong order do not compile. Nulls are
     * accepted without checks.
     */
    public WordCardMenuClickListener(WordCardPlayActivity activity,
                                     WordCardPlayer menuHelper,
                                     XMenuWindow menuWindow) {
        this.activity = activity;
        this.menuHelper = menuHelper;
        this.menuWindow = menuWindow;
    }

    @Override
    public final native void onClick(View v);
}
