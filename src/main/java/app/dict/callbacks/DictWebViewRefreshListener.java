/*
 * View click listener bound to a DictCommonWebViewActivity; onClick is native, and because the
 * listener keeps a strong reference, the activity stays reachable for as long as a view holds this
 * listener.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewRefreshListener implements View.OnClickListener {
    public final DictCommonWebViewActivity activity;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2564);
    }

    public DictWebViewRefreshListener(DictCommonWebViewActivity dictCommonWebViewActivity) {
        this.activity = dictCommonWebViewActivity;
    }
}
