/*
 * Click listener tied to one AiWriterFragment. The native onClick receives the clicked View, while
 * the fragment comes from the final field set in the constructor.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterClickListener implements View.OnClickListener {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes3Ini0(1283);
    }

    public AiWriterClickListener(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
