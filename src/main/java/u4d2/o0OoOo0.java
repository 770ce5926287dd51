package u4d2;

/** Renamed copy of a Checker Framework marker for a method annotation (InheritedAnnotation). */
public @interface o0OoOo0 {}
