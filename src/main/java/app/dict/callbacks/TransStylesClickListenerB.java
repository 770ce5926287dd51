/*
 * Second click listener over a translation styles activity. It is a separate class from
 * TransStylesClickListener, with its own onClick implementation.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class TransStylesClickListenerB implements android.view.View.OnClickListener {
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes3Ini0(2309);
    }

    public TransStylesClickListenerB(TransStylesAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
