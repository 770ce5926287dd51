/*
 * A further click listener bound to an ExplainFragment. It keeps the fragment as host, and its
 * native onClick takes the clicked view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class OperatorTapListener implements View.OnClickListener {
    public final ExplainFragment host;

    static {
        // Class initialization runs this before any onClick can happen.
        NativeUtil.classes3Ini0(2403);
    }

    public OperatorTapListener(ExplainFragment explainFragment) {
        this.host = explainFragment;
    }

    @Override
    public final native void onClick(View view);
}
