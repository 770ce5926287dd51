/*
 * Immutable LoggingOptions value holding a library name, a Firelog flag and an event type,
 * compared and hashed on those three fields. equals accepts any LoggingOptions and reads the other
 * side through its getters, so two different implementations with equal fields compare equal.
 */
package app.logging;

final class MlKitLoggingOptions extends LoggingOptions {
    private final String libraryName;
    private final boolean enableFirelog;
    private final int firelogEventType;

    /**
     * libraryName is not null-checked here; a null one makes equals and hashCode throw
     * NullPointerException.
     */
    MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, OptionalValues optionalValues) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LoggingOptions) {
            LoggingOptions loggingOptions = (LoggingOptions) other;
            if (libraryName.equals(loggingOptions.getLibraryName()) && enableFirelog == loggingOptions.isEnableFirelog() && firelogEventType == loggingOptions.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getFirelogEventType() {
        return firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final int hashCode() {
        // Mixes each field in turn with multiplier 1000003; the flag contributes 1231 when true
        // and 1237 when false, the same values Boolean.hashCode uses.
        return ((((libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != enableFirelog ? 1237 : 1231)) * 1000003) ^ firelogEventType;
    }

    @Override
    public final boolean isEnableFirelog() {
        return enableFirelog;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + libraryName + ", enableFirelog=" + enableFirelog + ", firelogEventType=" + firelogEventType + "}";
    }
}
