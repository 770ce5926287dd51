/*
 * Routes item taps from a BaseQuickAdapter list to native code that can use both the typed
 * AccountSettingAdapter and its owning AccountFragment. The onItemClick parameter carries the
 * adapter only as the generic BaseQuickAdapter type, so the field keeps the typed reference.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.AccountSettingAdapter;

public final class AccountItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AccountSettingAdapter adapter;
    public final AccountFragment fragment;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(744);
    }

    public AccountItemClickListener(AccountSettingAdapter adapter, AccountFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    /**
     * The position parameter is the adapter index of the tapped item, and the view parameter is
     * the row's View.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
