/*
 * Holds no state, so its native onCheckedChanged can see only the button and the new checked value
 * it is given.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
    static {
        NativeUtil.classes3Ini0(1773);
    }

    @Override
    public final native void onCheckedChanged(final CompoundButton button, final boolean checked);
}
