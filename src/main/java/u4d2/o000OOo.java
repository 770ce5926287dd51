package u4d2;

/** Renamed copy of the Checker Framework QualifierForLiterals: the literals this qualifier applies to. */
public @interface o000OOo {
    o00Ooo[] value();
}
