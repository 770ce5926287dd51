/*
 * Swipe-to-refresh listener holding both a SwipeRefreshLayout and a BookListActivity, so the
 * native onRefresh has both at hand. The static block runs NativeUtil.classes3Ini0 when the class
 * is initialised, before any instance is built.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.BookListActivity;

public final class BookListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout layout;
    public final BookListActivity activity;

    static {
        NativeUtil.classes3Ini0(2641);
    }

    public BookListRefreshListener(SwipeRefreshLayout layout, BookListActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final native void onRefresh();
}
