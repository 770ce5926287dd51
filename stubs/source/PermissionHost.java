// Stand-in for AndPermission's Source (which no registry serves): the screen or context a permission request
// runs from, and whether the app may already draw over other apps.
package source;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public abstract class PermissionHost {

    public abstract Context getContext();

    /** Whether the overlay permission is held; below Android 6 it is granted at install. */
    public boolean isGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getContext());
    }
}
