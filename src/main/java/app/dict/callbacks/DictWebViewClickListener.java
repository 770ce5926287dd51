/*
 * Click listener holding a DictCommonWebViewActivity; onClick is native. It has the same shape as
 * DictWebViewRefreshListener and WebViewClickListener, differing in the NativeUtil.classes3Ini0
 * constant.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewClickListener implements View.OnClickListener {
    public final DictCommonWebViewActivity activity;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2626);
    }

    public DictWebViewClickListener(DictCommonWebViewActivity dictCommonWebViewActivity) {
        this.activity = dictCommonWebViewActivity;
    }
}
