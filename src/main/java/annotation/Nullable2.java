package annotation;

/** The value may be null; this code's second name for androidx.annotation.Nullable. */
public @interface Nullable2 {}
