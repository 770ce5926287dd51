/*
 * Click listener bound to a TransWebBrowserFragment. The fragment is stored once in the
 * constructor, onClick runs native code for the clicked view, and the static block calls
 * NativeUtil.classes3Ini0 on class initialization.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebBrowserClickListener implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes3Ini0(2193);
    }

    public TransWebBrowserClickListener(TransWebBrowserFragment transWebBrowserFragment) {
        super();
        this.fragment = transWebBrowserFragment;
    }

    @Override  // android.view.View$OnClickListener
    public final native void onClick(View view);
}
