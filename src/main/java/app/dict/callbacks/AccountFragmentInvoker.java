/*
 * Wraps an AccountFragment as a Kotlin Function0, so code that takes a no-argument lambda can call
 * invoke() and receive the native result as an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import kotlin.jvm.functions.Function0;

public final class AccountFragmentInvoker implements Function0 {
    static {
        NativeUtil.classes3Ini0(1745);
    }

    public AccountFragmentInvoker(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();

    public final AccountFragment fragment;
}
