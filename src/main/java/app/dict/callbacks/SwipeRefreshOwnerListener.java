/*
 * Handles pull-to-refresh for an ActionHolder. It keeps both the owner and the SwipeRefreshLayout
 * that fired, so the native onRefresh can reach either one.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshOwnerListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ActionHolder owner;
    public final SwipeRefreshLayout layout;

    static {
        NativeUtil.classes3Ini0(2432);
    }

    public SwipeRefreshOwnerListener(ActionHolder actionHolder, SwipeRefreshLayout swipeRefreshLayout) {
        this.owner = actionHolder;
        // Stored with the owner, so each listener is tied to one specific layout.
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final native void onRefresh();
}
