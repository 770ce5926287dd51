/*
 * Click listener bound to one AiTranscribeFragment. The native onClick gets the clicked View and
 * reads the fragment from the final field.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeClickListener implements View.OnClickListener {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes3Ini0(862);
    }

    public AiTranscribeClickListener(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
