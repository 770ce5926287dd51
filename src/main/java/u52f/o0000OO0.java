package u52f;

/** Renamed copy of androidx.annotation.Nullable. */
public @interface o0000OO0 {}
