/*
 * Turns SwipeRefreshLayout pull-to-refresh gestures into calls for a PublicNoteListActivity. The
 * constructor stores the activity, and the native onRefresh runs with it on each refresh gesture.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PublicNoteListActivity activity;

    static {
        // Class initialization runs this before any listener can be registered.
        NativeUtil.classes3Ini0(2370);
    }

    public PublicNoteRefreshListener(PublicNoteListActivity publicNoteListActivity) {
        this.activity = publicNoteListActivity;
    }

    @Override
    public final native void onRefresh();
}
