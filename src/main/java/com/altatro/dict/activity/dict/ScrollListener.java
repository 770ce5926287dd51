/*
 * A scroll-state listener for a RecyclerView that holds an o00O00O.OooO00o callback, the
 * RecyclerView itself and the speaking question activity. All three are fixed at construction, and
 * each state change goes to native code.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import u6ac.o00O00O;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    
    final o00O00O.OooO00o callback;
    
    /**
     * This view is stored once at construction. It is kept apart from the RecyclerView argument
     * that every onScrollStateChanged call receives.
     */
    final RecyclerView recyclerView;
    
    final CommonSpeakingQuestionListActivity activity;
    
    static {
        NativeUtil.classes3Ini0(1111);
    }
    
    ScrollListener(o00O00O.OooO00o callback, RecyclerView recyclerView, CommonSpeakingQuestionListActivity activity) {
        super();
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.activity = activity;
    }
    
    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int i);
}
