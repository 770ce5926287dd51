package u4d2;

/** Renamed copy of the Checker Framework DefaultFor: the locations where this qualifier is the default. */
public @interface OooO {
    o0000Ooo[] value();
}
