package u1dc;

/** Renamed copy of kotlin.internal.InlineOnly: the function is only inlined. */
public @interface o0000O0 {}
