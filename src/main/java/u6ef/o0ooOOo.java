package u6ef;

/** Renamed copy of javax.inject.Scope-style marker for a scope type. */
public @interface o0ooOOo {}
