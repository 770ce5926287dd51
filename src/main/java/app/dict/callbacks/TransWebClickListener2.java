/*
 * One of two click listeners bound to TransWebBrowserFragment; it and TransWebTapListener differ
 * only in their native onClick and initialisation number.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebClickListener2 implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes3Ini0(2075);
    }

    public TransWebClickListener2(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
