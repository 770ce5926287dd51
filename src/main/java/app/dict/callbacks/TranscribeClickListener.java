/*
 * Handles a second view click in the transcription editor, with the same shape as the button
 * listener and its own initialization constant.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(2045);
    }

    public TranscribeClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    public final AITranscribeEditActivity activity;
}
