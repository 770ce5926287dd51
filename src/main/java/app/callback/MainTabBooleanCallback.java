/*
 * BooleanCallback whose native onResult receives a success flag and an error message string, with
 * the MainTabActivity and Bundle captured at construction.
 */
package app.callback;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.io.http.BooleanCallback;

public final class MainTabBooleanCallback implements BooleanCallback {

    public final MainTabActivity activity;
    public final Bundle bundle;

    static {
        // Static initializers run once, at class initialization, so this call completes before the
        // constructor or onResult can execute.
        NativeUtil.classes3Ini0(1076);
    }

    public MainTabBooleanCallback(MainTabActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final native void onResult(boolean result, String errMsg);

}
