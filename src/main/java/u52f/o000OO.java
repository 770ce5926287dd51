package u52f;

/** Renamed copy of androidx.annotation.NonNull. */
public @interface o000OO {}
