package u4d2;

/** Renamed copy of the Checker Framework TargetLocations: the locations where this qualifier may be written. */
public @interface o00000O {
    o0000Ooo[] value();
}
