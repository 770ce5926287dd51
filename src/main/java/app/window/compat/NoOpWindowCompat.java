/*
 * Fallback compat that never reports support; apply does only what the base class does.
 */
package app.window.compat;

import android.app.Activity;
import android.view.Window;

import compat.BaseWindowCompat;

public class NoOpWindowCompat extends BaseWindowCompat {
    @Override
    public boolean isSupported(Window window) {
        return false;
    }

    @Override
    public void apply(Activity activity) {
        super.apply(activity);
    }
}
