/*
 * Click listener that keeps the View given at construction, which is separate from the View passed
 * to its native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewClickListener implements View.OnClickListener {
    public final View view;

    static {
        NativeUtil.classes3Ini0(2179);
    }

    public ViewClickListener(View v) {
        this.view = v;
    }

    @Override
    public final native void onClick(View v);
}
