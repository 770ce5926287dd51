/*
 * Receives a BooleanCallback result, a success flag plus a message, and hands it to native code
 * that can reach the AccountSettingAdapter given at construction.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AccountSettingAdapter;
import com.altatro.io.http.BooleanCallback;

public final class AccountResultCallback implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(454);
    }

    public AccountResultCallback(AccountSettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native void onResult(boolean success, String message);

    /**
     * Fixed for the callback's lifetime.
     */
    public final AccountSettingAdapter adapter;
}
