/*
 * Keeps the SpeakingTopicListActivity passed to its constructor and handles clicks in the native
 * onClick. The static block calls NativeUtil with a constant when the class initializes.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

/**
 * OnClickListener for SpeakingTopicListActivity.
 */
public final class SpeakingTopicClickListener implements View.OnClickListener {

    public final SpeakingTopicListActivity activity;

    static {
        NativeUtil.classes3Ini0(2148);
    }

    public SpeakingTopicClickListener(SpeakingTopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
