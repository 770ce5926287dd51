package u5ef;

/** Renamed copy of androidx.annotation.NonNull. */
public @interface o000OO {}
