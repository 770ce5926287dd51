package uf5c;

/** A third renamed copy of kotlin.jvm.internal.Intrinsics: the methods of {@link u6ac.o0000O0}. */
public final class o0000oo extends u6ac.o0000O0 {
}
