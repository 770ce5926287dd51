package u4d2;

/** Renamed copy of the Checker Framework SubtypeOf: the qualifiers this one is a subtype of. */
public @interface o00000O0 {
    Class<? extends java.lang.annotation.Annotation>[] value();
}
