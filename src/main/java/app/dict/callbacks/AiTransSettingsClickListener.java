package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to an {@link AiTransSettingsFragment}. The body is implemented natively.
 */
public final class AiTransSettingsClickListener implements View.OnClickListener {

    /**
     * Stored without a null check. Each instance serves one fragment.
     */
    public final AiTransSettingsFragment host;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(176);
    }

    public AiTransSettingsClickListener(AiTransSettingsFragment host) {
        this.host = host;
    }

    @Override
    public final native void onClick(View view);
}
