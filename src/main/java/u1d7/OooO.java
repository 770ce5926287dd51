package u1d7;

/** Renamed copy of androidx.annotation.NonNull. */
public @interface OooO {}
