/*
 * Answers whether the device reports a hinge-angle sensor, checked afresh on each isSupported call
 * through the one shared instance.
 */
package fold;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.altatro.dict.util.JniApi;

/** Whether the device folds: it has a hinge-angle sensor. */
public final class FoldStateHelper {
    private static final FoldStateHelper INSTANCE = new FoldStateHelper();

    private FoldStateHelper() {
    }

    public static FoldStateHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSupported() {
        Context context = JniApi.getAppContext();
        // The hinge-angle feature exists only from API 30 (R); without an app context the answer
        // is false.
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
