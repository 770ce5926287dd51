/*
 * Handles view clicks for a TransHomeFragment. The constructor stores the fragment, and the native
 * onClick gets the clicked view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeClickListener3 implements View.OnClickListener {
    public final TransHomeFragment fragment;

    static {
        // Runs at class initialization, before any click can be delivered.
        NativeUtil.classes3Ini0(2433);
    }

    public TransHomeClickListener3(TransHomeFragment transHomeFragment) {
        this.fragment = transHomeFragment;
    }

    @Override
    public final native void onClick(View view);
}
