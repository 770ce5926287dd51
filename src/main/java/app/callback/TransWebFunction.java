package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingListActivity;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument Kotlin Function0 holding a TransWebPluginSettingListActivity; its native invoke
 * returns Object since the interface type is raw.
 */
public final class TransWebFunction implements Function0 {
    public final TransWebPluginSettingListActivity activity;

    static {
        NativeUtil.classes3Ini0(1469);
    }

    public TransWebFunction(TransWebPluginSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
