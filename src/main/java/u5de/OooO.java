package u5de;

/** Renamed copy of androidx.annotation.NonNull. */
public @interface OooO {}
