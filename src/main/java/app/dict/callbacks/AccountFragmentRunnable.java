/*
 * Lets an AccountFragment action be posted or scheduled as a plain Runnable; run() takes no input
 * beyond the fragment captured here.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

public final class AccountFragmentRunnable implements Runnable {
    static {
        // Executes once per class load, before any run() call.
        NativeUtil.classes3Ini0(1070);
    }

    public AccountFragmentRunnable(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();

    public final AccountFragment fragment;
}
