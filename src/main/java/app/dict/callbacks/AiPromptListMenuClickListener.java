/*
 * Menu item click listener holding an AIPromptListConfigActivity; onMenuItemClick is native, and
 * its boolean result tells Android whether the click was consumed.
 */
package app.dict.callbacks;

import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptListConfigActivity;

/** AIPromptListConfigActivity 的 MenuItem 点击监听器. */
public final class AiPromptListMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final AIPromptListConfigActivity a;

    public AiPromptListMenuClickListener(AIPromptListConfigActivity a) { this.a = a; }

    static {
        NativeUtil.classes3Ini0(1053);
    }

    @Override
    public final native boolean onMenuItemClick(MenuItem m);
}
