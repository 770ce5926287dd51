/*
 * Long-click handler for an ExplainFragment. Native onLongClick gets the view and returns a
 * boolean to the view system.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class OperatorLongClickListener implements View.OnLongClickListener {
    public final ExplainFragment host;

    static {
        NativeUtil.classes3Ini0(2372);
    }

    public OperatorLongClickListener(ExplainFragment explainFragment) {
        this.host = explainFragment;
    }

    /**
     * Under the View.OnLongClickListener contract, returning true marks the long click as
     * consumed.
     */
    @Override
    public final native boolean onLongClick(View view);
}
