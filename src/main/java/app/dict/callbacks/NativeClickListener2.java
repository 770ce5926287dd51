/*
 * Stateless click listener. The native onClick gets only the clicked View, so one instance can be
 * shared across views.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class NativeClickListener2 implements View.OnClickListener {

    static {
        NativeUtil.classes3Ini0(1896);
    }

    public NativeClickListener2() {
    }

    @Override
    public final native void onClick(View view);
}
