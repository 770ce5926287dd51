package u1dc;

/** Renamed copy of kotlin.DeprecationLevel. */
public enum oo0o0Oo {
    WARNING,
    ERROR,
    HIDDEN
}
