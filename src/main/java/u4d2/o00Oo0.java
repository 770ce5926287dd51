package u4d2;

/** Renamed copy of a Checker Framework marker for an annotation element (JavaExpression). */
public @interface o00Oo0 {}
