/*
 * SwipeRefreshLayout refresh listener bound to a BookCenterFragment. Its onRefresh is native and
 * takes no arguments, so the host is the only state the Java side supplies.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HostRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(1462);
    }

    public HostRefreshListener(BookCenterFragment host) {
        this.host = host;
    }

    @Override
    public final native void onRefresh();
}
