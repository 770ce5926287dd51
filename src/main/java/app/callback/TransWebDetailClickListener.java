package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingDetailActivity;

/**
 * Click listener for a TransWebPluginSettingDetailActivity with a native onClick; the activity
 * reference is final and set in the constructor.
 */
public final class TransWebDetailClickListener implements View.OnClickListener {
    public final TransWebPluginSettingDetailActivity activity;

    static {
        // Runs once at class initialization, before construction.
        NativeUtil.classes3Ini0(1342);
    }

    public TransWebDetailClickListener(TransWebPluginSettingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
