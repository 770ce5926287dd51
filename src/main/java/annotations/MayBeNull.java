package annotations;

/** The value may be null; this code's name for androidx.annotation.Nullable. */
public @interface MayBeNull {}
