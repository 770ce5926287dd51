/*
 * ReciteMainFragment.ProgressListener tied to a ReciteLearningActivity and a ResultListener; the
 * native onProgress receives an array of float values, while both references stay fixed from
 * construction onward.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.recite.ui.ReciteMainFragment;

import net.callback.ResultListener;

public final class LearningFloatsListener implements ReciteMainFragment.ProgressListener {

    public final ReciteLearningActivity activity;
    public final ResultListener dataHolder;

    static {
        NativeUtil.classes3Ini0(367);
    }

    public LearningFloatsListener(ReciteLearningActivity activity, ResultListener dataHolder) {
        this.activity = activity;
        this.dataHolder = dataHolder;
    }

    @Override
    public native void onProgress(float[] values);
}
