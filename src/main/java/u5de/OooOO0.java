package u5de;

/** Renamed copy of androidx.annotation.Nullable. */
public @interface OooOO0 {}
