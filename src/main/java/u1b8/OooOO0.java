package u1b8;

/** Renamed copy of kotlin.internal.InlineOnly-style marker on an inline function. */
public @interface OooOO0 {}
