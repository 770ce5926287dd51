/*
 * Swipe-to-refresh listener bound to one list fragment; the pull gesture's onRefresh callback is
 * handled natively with the fragment reference fixed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CustomizedListFragment listFragment;

    static {
        NativeUtil.classes3Ini0(812);
    }

    RefreshListener(CustomizedListFragment $listFragment) {
        this.listFragment = $listFragment;
    }

    @Override
    public native void onRefresh();
}
