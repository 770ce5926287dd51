/*
 * Responds to the swipe-to-refresh gesture of a SwipeRefreshLayout by running native code that has
 * the AiPromptFragment captured at construction.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    static {
        NativeUtil.classes3Ini0(2259);
    }

    public SwipeRefreshListener(AiPromptFragment delegate) {
        this.delegate = delegate;
    }

    /**
     * Per SwipeRefreshLayout, this is called when the user's swipe starts a refresh.
     */
    @Override
    public final native void onRefresh();

    public final AiPromptFragment delegate;
}
