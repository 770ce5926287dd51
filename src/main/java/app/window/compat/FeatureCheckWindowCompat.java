/*
 * Reports support only when the package manager says the device has one named system feature. A
 * null window gives false, and apply runs only the base behavior.
 */
package app.window.compat;

import android.app.Activity;
import android.view.Window;

import compat.BaseWindowCompat;

import app.strings.StringDecryptorHolder;

public class FeatureCheckWindowCompat extends BaseWindowCompat {
    private static final String tag = "";

    @Override
    public boolean isSupported(Window window) {
        if (window == null) {
            return false;
        }
        return window.getContext().getPackageManager()
                .hasSystemFeature(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void apply(Activity activity) {
        super.apply(activity);
    }

}
