/*
 * Click listener bound to a DictCommonWebViewActivity; onClick is native. Its fields and
 * constructor match DictWebViewClickListener, apart from the NativeUtil.classes3Ini0 constant.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final DictCommonWebViewActivity activity;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2683);
    }

    public WebViewClickListener(DictCommonWebViewActivity dictCommonWebViewActivity) {
        this.activity = dictCommonWebViewActivity;
    }
}
