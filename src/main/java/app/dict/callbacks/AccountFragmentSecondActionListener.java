/*
 * Binds a third ActionCallback to an AccountFragment, distinct from the other two by its native
 * onAction body and its own initialization constant.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import action.ActionCallback;

public final class AccountFragmentSecondActionListener implements ActionCallback {
    static {
        NativeUtil.classes3Ini0(2505);
    }

    public AccountFragmentSecondActionListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object result);

    /**
     * Final, so each listener stays tied to the fragment it was built with.
     */
    public final AccountFragment fragment;
}
