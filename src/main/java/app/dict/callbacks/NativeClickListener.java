/*
 * Stateless click listener: its native onClick has only the clicked view as input.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class NativeClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(2420);
    }

    @Override
    public final native void onClick(View view);
}
