package nullness;

/** The value is never null; this code's name for androidx.annotation.NonNull. */
public @interface NotNullValue {}
