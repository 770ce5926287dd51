/*
 * Click listener holding a TransWebBrowserFragment for its native onClick; the static block runs
 * NativeUtil.classes3Ini0 when the class loads.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebTapListener implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes3Ini0(2042);
    }

    public TransWebTapListener(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
