package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * Result callback bound to an {@link AiTransSettingsFragment}. The body is implemented natively.
 */
public final class AiTransSettingsCallback implements BooleanCallback {

    /**
     * The fragment stays reachable for as long as the request holding this callback is alive.
     */
    public final AiTransSettingsFragment host;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(143);
    }

    public AiTransSettingsCallback(AiTransSettingsFragment host) {
        this.host = host;
    }

    /**
     * The body decides how to read result when t is false.
     */
    @Override
    public final native void onResult(boolean t, String result);
}
