/*
 * Click handler bound to a plugin-setting list activity and a TextView, both fixed at
 * construction. onClick is declared native, so its effect is not visible in Java.
 */
package app.callback;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingListActivity;

public final class PluginSettingClickListener implements View.OnClickListener {

    public final TransWebPluginSettingListActivity activity;

    public final TextView view;

    static {
        NativeUtil.classes3Ini0(2159);
    }

    public PluginSettingClickListener(final TransWebPluginSettingListActivity activity, final TextView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The View passed here is the clicked view, distinct from the stored view field.
     */
    @Override
    public final native void onClick(View view);
}
