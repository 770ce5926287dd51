package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingDetailActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 bound to a TransWebPluginSettingDetailActivity; invoke takes no arguments, is
 * native, and returns Object because the interface is used raw.
 */
public final class TransWebDetailFunction implements Function0 {
    public final TransWebPluginSettingDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(1267);
    }

    public TransWebDetailFunction(TransWebPluginSettingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
