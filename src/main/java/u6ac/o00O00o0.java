package u6ac;

/** Renamed copy of kotlin.jvm.internal.RepeatableContainer: marks the container of a repeatable annotation. */
public @interface o00O00o0 {}
