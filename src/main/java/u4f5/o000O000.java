package u4f5;

/** A renamed synthetic access marker of Play services internals: a parameter type only, never made. */
public final class o000O000 {
    private o000O000() {
    }
}
