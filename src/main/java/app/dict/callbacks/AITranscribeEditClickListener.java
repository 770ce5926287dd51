/*
 * Click listener that keeps an AITranscribeEditActivity and passes clicks to a native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class AITranscribeEditClickListener implements View.OnClickListener {
    /**
     * Final reference set by the constructor; the listener holds the activity as long as the
     * listener itself lives.
     */
    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes3Ini0(2776);
    }

    public AITranscribeEditClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
