package annotations;

/** Kept by the shrinker; this code's name for androidx.annotation.Keep. */
public @interface KeepApi {}
