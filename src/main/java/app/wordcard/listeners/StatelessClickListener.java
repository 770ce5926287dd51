/*
 * Click listener with no fields; its native onClick receives only the clicked view.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class StatelessClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(740);
    }

    @Override
    public final native void onClick(View v);
}
