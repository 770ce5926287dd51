/*
 * BooleanCallback that keeps both an AiTransSettingsFragment and a RadioWithSubTitleView, so
 * onResult, which is native and receives a boolean and a String, has that specific view at hand.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RadioWithSubTitleView;
import com.altatro.io.http.BooleanCallback;

public final class RadioResultCallback implements BooleanCallback {
    public final AiTransSettingsFragment owner;
    public final RadioWithSubTitleView view;

    @Override
    public final native void onResult(boolean z, String str);

    static {
        NativeUtil.classes3Ini0(2642);
    }

    public RadioResultCallback(AiTransSettingsFragment aiTransSettingsFragment, RadioWithSubTitleView radioWithSubTitleView) {
        this.owner = aiTransSettingsFragment;
        this.view = radioWithSubTitleView;
    }
}
