package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

/**
 * Click listener bound to a {@link TransWebBrowserFragment}. The body is implemented natively.
 */
public final class TransWebBrowserClickListener22 implements View.OnClickListener {

    /**
     * Set once. Each instance is bound to one fragment.
     */
    public final TransWebBrowserFragment fragment;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(152);
    }

    public TransWebBrowserClickListener22(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The clicked view is passed in, so one instance can serve several views.
     */
    @Override
    public final native void onClick(View view);
}
