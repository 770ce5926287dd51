/*
 * Click listener holding a ResultListFragment in the field bridge. onClick is native, and the
 * class initializer calls NativeUtil.classes3Ini0 once.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WrappedClickListener implements View.OnClickListener {
    public final ResultListFragment bridge;

    static {
        NativeUtil.classes3Ini0(2222);
    }

    public WrappedClickListener(ResultListFragment resultListFragment) {
        super();
        this.bridge = resultListFragment;
    }

    @Override  // android.view.View$OnClickListener
    public final native void onClick(View view);
}
