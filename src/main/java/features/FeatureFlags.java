package features;

import fold.FoldStateHelper;

/** Feature switches that depend on the device. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    // Foldable-screen layout handling
    public static boolean isEnabled() {
        return FoldStateHelper.getInstance().isSupported();
    }
}
