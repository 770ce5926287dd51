package u4d2;

/** Renamed copy of the Checker Framework LiteralKind: the kinds of literal a qualifier applies to. */
public enum o00Ooo {
    NULL,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN
}
