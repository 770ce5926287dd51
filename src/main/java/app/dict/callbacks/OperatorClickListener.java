/*
 * Handles clicks for an ExplainFragment. The constructor stores the fragment in host, and the
 * native onClick runs with it and the clicked view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class OperatorClickListener implements View.OnClickListener {
    public final ExplainFragment host;

    static {
        // Runs at class initialization, before any listener is constructed.
        NativeUtil.classes3Ini0(2428);
    }

    public OperatorClickListener(ExplainFragment explainFragment) {
        this.host = explainFragment;
    }

    @Override
    public final native void onClick(View view);
}
