/*
 * Binds another ActionCallback to an AccountFragment: the fragment is fixed at construction and
 * onAction handles the result natively.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import action.ActionCallback;

public final class AccountFragmentActionListener implements ActionCallback {
    static {
        // Class initialization calls this once, passing a constant of its own to NativeUtil.
        NativeUtil.classes3Ini0(520);
    }

    public AccountFragmentActionListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object result);

    public final AccountFragment fragment;
}
