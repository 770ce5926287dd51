package annotations;

/** The marked API is internal to its library. */
public @interface Internal {
}
