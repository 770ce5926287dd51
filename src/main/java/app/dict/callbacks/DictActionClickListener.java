/*
 * Click listener holding an ExplainFragment; the click handling is native.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictActionClickListener implements View.OnClickListener {
    public final ExplainFragment fragment;

    static {
        NativeUtil.classes3Ini0(2782);
    }

    /**
     * Set once; every click sees the same fragment.
     */
    public DictActionClickListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
