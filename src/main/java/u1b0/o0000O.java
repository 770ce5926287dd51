package u1b0;

/** A second renamed copy of kotlin.jvm.internal.Intrinsics: the methods of {@link u6ac.o0000O0}. */
public final class o0000O extends u6ac.o0000O0 {
}
