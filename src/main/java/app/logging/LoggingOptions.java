package app.logging;

/**
 * Options of an ML Kit event logger: the library it logs for, whether Firelog is on, and the
 * event type (0 sends JSON, any other proto).
 */
public abstract class LoggingOptions {
    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();

    public abstract int getFirelogEventType();

    /** Options for the library, with Firelog on and event type 1. */
    public static Builder newBuilder(String libraryName) {
        return new Builder(libraryName);
    }

    public static final class Builder {
        private final String libraryName;

        Builder(String libraryName) {
            this.libraryName = libraryName;
        }

        public LoggingOptions build() {
            return new MlKitLoggingOptions(libraryName, true, 1, new OptionalValues());
        }
    }
}
