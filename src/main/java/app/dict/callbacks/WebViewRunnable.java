/*
 * Runnable bound at construction to one common web view activity. run takes no input beyond that
 * activity.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class WebViewRunnable implements Runnable {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes3Ini0(2303);
    }

    public WebViewRunnable(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
