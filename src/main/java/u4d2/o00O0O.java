package u4d2;

/** Renamed copy of the Checker Framework InvisibleQualifier. */
public @interface o00O0O {}
