package u1dc;

/** Renamed copy of kotlin.Unit: the type of a function that gives back nothing. */
public final class o0oO0Ooo {
    private o0oO0Ooo() {
    }
}
