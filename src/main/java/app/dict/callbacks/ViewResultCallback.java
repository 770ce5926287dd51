/*
 * BooleanCallback with the same fields as RadioResultCallback, an AiTransSettingsFragment and a
 * RadioWithSubTitleView; onResult is native, and the class initializes with its own
 * NativeUtil.classes3Ini0 constant.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RadioWithSubTitleView;
import com.altatro.io.http.BooleanCallback;

public final class ViewResultCallback implements BooleanCallback {
    public final AiTransSettingsFragment owner;
    public final RadioWithSubTitleView view;

    @Override
    public final native void onResult(boolean z, String str);

    static {
        NativeUtil.classes3Ini0(2654);
    }

    public ViewResultCallback(AiTransSettingsFragment aiTransSettingsFragment, RadioWithSubTitleView radioWithSubTitleView) {
        this.owner = aiTransSettingsFragment;
        this.view = radioWithSubTitleView;
    }
}
