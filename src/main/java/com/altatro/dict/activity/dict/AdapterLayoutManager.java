/*
 * A horizontal, non-reversed LinearLayoutManager tied to the speaking question activity. Whether
 * it may scroll sideways is decided by a native method, not by Java code.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class AdapterLayoutManager extends LinearLayoutManager {
    
    final CommonSpeakingQuestionListActivity activity;
    
    static {
        NativeUtil.classes3Ini0(892);
    }
    
    AdapterLayoutManager(CommonSpeakingQuestionListActivity activity) {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in their normal
        // order.
        super(activity, 0, false);
        this.activity = activity;
    }
    
    @Override
    public native boolean canScrollHorizontally();
}
