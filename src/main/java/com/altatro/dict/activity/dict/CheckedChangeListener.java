/*
 * A toggle listener that keeps the speaking question activity it was built for and passes each
 * checked-state change to a native onCheckedChanged.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    
    final CommonSpeakingQuestionListActivity activity;
    
    static {
        NativeUtil.classes3Ini0(736);
    }
    
    /**
     * The constructor is package-private, so only code in this package can create one, and it
     * holds the activity for as long as it lives.
     */
    CheckedChangeListener(CommonSpeakingQuestionListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
