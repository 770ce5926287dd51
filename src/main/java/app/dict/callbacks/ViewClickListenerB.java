/*
 * Click listener that holds an ActionHolder fixed at construction. Its onClick is JNI-bound.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewClickListenerB implements View.OnClickListener {
    final ActionHolder holder;

    static {
        NativeUtil.classes3Ini0(1130);
    }

    ViewClickListenerB(ActionHolder ctx) {
        holder = ctx;
    }

    @Override
    public native void onClick(View v);
}
