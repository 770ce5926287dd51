/*
 * Click listener with no fields or constructor arguments; its onClick is native.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class LearningNoopClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(1060);
    }

    @Override
    public native void onClick(View v);
}
