/*
 * ResultListener whose native onResult receives a success flag and an untyped result object, with
 * the MainTabActivity and a Bundle supplied at construction.
 */
package app.callback;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import net.callback.ResultListener;

public final class MainTabResultCallback implements ResultListener {

    public final MainTabActivity activity;
    public final Bundle bundle;

    static {
        // Runs once, at class initialization, before any callback is created.
        NativeUtil.classes3Ini0(1169);
    }

    public MainTabResultCallback(MainTabActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final native void onResult(boolean isSuccess, Object obj);

}
