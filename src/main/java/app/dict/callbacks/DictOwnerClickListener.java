/*
 * Click listener over an ExplainFragment; onClick is native. The static block calls
 * NativeUtil.classes3Ini0 once, on first use of the class, before any instance exists.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictOwnerClickListener implements View.OnClickListener {
    public final ExplainFragment owner;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2644);
    }

    public DictOwnerClickListener(ExplainFragment explainFragment) {
        this.owner = explainFragment;
    }
}
