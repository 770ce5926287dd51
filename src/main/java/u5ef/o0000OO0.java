package u5ef;

/** Renamed copy of androidx.annotation.Nullable. */
public @interface o0000OO0 {}
