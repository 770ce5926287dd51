package app.telemetry;

import java.util.HashMap;
import java.util.Map;

/**
 * Flags are read by name through readFlag.
 */
final class FlagStore {

    private static final Map cache = new HashMap<>();

    static boolean readFlag(String name) {
        // Makes sure the shared ProfilingConfig exists before any flag is read.
        ProfilingConfig.getInstance();
        // No flag values are available, so every flag reads as false.
        return Boolean.parseBoolean("");
    }
}
