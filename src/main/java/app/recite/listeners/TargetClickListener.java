/*
 * Click listener holding a SearchResultFragment, fixed at construction; onClick receives the
 * clicked view and is native.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TargetClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    public TargetClickListener(SearchResultFragment target) {
        super();
        this.target = target;
    }

    public final SearchResultFragment target;

    static {
        NativeUtil.classes3Ini0(1588);
    }
}
