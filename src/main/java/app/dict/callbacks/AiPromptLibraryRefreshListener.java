/*
 * SwipeRefreshLayout pull-to-refresh listener holding an AIPromptLibraryActivity; onRefresh is
 * native, so the refresh work it triggers is implemented outside Java, not in this class.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.AIPromptLibraryActivity;

/** AIPromptLibraryActivity 下拉刷新监听器. */
public final class AiPromptLibraryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AIPromptLibraryActivity a;

    public AiPromptLibraryRefreshListener(AIPromptLibraryActivity a) { this.a = a; }

    static {
        NativeUtil.classes3Ini0(2316);
    }

    @Override
    public final native void onRefresh();
}
