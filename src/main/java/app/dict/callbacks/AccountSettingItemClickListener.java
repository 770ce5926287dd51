/*
 * Handles item clicks from a BaseQuickAdapter list of account settings. Both the settings adapter
 * and the owning fragment are captured at construction, and onItemClick runs natively with the
 * clicked view and its position.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AccountFragment;
import com.altatro.dict.adapter.AccountSettingAdapter;

public final class AccountSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes3Ini0(2326);
    }

    public AccountSettingItemClickListener(AccountSettingAdapter adapter, AccountFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    /**
     * The adapter passed here is the one that raised the click; it need not be the same object as
     * the stored AccountSettingAdapter field.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public final AccountSettingAdapter adapter;
    /**
     * Kept alongside the adapter so the click handler can reach the screen that owns the list.
     */
    public final AccountFragment fragment;
}
