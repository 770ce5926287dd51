/*
 * ActionCallback tied to a GeneralPreferenceActivity; the native onAction receives an untyped
 * value, with no cast or check done in Java.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

import action.ActionCallback;

public final class GeneralPrefActionListener implements ActionCallback
{
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(551);
    }

    /**
     * The activity is captured once and kept for the callback's lifetime.
     */
    public GeneralPrefActionListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(final Object value);
}
