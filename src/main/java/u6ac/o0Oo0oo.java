package u6ac;

/** Renamed copy of kotlin.jvm.internal.DefaultConstructorMarker: a parameter type only, never made. */
public final class o0Oo0oo {
    private o0Oo0oo() {
    }
}
