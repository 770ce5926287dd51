/*
 * ZalroTraActivity.StringPickListener tied to one ZalroTraActivity; each picked string goes to the
 * native onPicked(), which also has the stored activity.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalroTraActivity;

public final class SettingStringCallback implements ZalroTraActivity.StringPickListener {
    public final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(259);
    }

    public SettingStringCallback(ZalroTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onPicked(String value);
}
