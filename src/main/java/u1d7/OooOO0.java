package u1d7;

/** Renamed copy of androidx.annotation.Nullable. */
public @interface OooOO0 {}
