/*
 * Handles a button click in the transcription editor activity. The activity reference is fixed at
 * construction and used by the native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeButtonClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(248);
    }

    public TranscribeButtonClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    public final AITranscribeEditActivity activity;
}
