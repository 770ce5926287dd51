/*
 * A click listener that holds an ActionHolder and a View, with a native onClick; a NativeUtil call
 * runs once when the class loads.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewClickListener2 implements View.OnClickListener {
    final ActionHolder holder;
    final View view;

    static {
        NativeUtil.classes3Ini0(455);
    }

    ViewClickListener2(ActionHolder ctx, View v) {
        holder = ctx;
        view = v;
    }

    @Override
    public native void onClick(View v);
}
