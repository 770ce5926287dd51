package u1b0;

/** A second renamed copy of kotlin.jvm.internal.DefaultConstructorMarker: a parameter type only. */
public final class o0O0O00 {
    private o0O0O00() {
    }
}
