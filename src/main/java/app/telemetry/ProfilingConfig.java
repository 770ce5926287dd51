/*
 * Holds a lazily created singleton and reports whether dev profiling is on by reading a named flag
 * through FlagStore.
 */
package app.telemetry;

import annotation.Nullable2;

public final class ProfilingConfig {

    @Nullable2 private static ProfilingConfig instance;

    private ProfilingConfig() {}

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ProfilingConfig getInstance() {
        if (instance == null) {
            instance = new ProfilingConfig();
        }
        return instance;
    }

    public static final boolean isDevProfilingEnabled() {
        return FlagStore.readFlag("mlkit-dev-profiling");
    }
}
