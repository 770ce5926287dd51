/*
 * Runnable bound to a SpeakingTopicListActivity whose run is native; NativeUtil.classes3Ini0 runs
 * first, at class initialisation.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

public final class SpeakingTopicRunnable implements Runnable {
    public final SpeakingTopicListActivity activity;

    static {
        NativeUtil.classes3Ini0(2070);
    }

    public SpeakingTopicRunnable(SpeakingTopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
