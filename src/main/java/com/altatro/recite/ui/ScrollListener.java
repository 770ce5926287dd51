package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    static {
        NativeUtil.classes3Ini0(587);
    }

    ScrollListener(final ReciteMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    final ReciteMainFragment fragment;
}
