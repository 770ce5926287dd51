/*
 * Binds an ActionCallback to one AccountFragment, so a result delivered to onAction is handled
 * natively with that fragment in reach.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import action.ActionCallback;

public final class AccountActionListener implements ActionCallback {
    static {
        // Runs once, when the class is initialized and before the first instance exists.
        NativeUtil.classes3Ini0(1519);
    }

    public AccountActionListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object result);

    /**
     * Set once by the constructor and never reassigned.
     */
    public final AccountFragment fragment;
}
