package u4d2;

/** Renamed copy of the Checker Framework DefaultQualifierInHierarchy. */
public @interface OooOOO0 {}
