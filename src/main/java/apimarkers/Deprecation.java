package apimarkers;

/** The marked API is deprecated, and how strongly its use is reported. */
public @interface Deprecation {
    Level level() default Level.WARNING;

    enum Level {
        WARNING, ERROR, HIDDEN
    }
}
