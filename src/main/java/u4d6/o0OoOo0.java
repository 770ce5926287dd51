package u4d6;

import kotlin.jvm.functions.Function2;

/** Renamed copy of kotlin.jvm.functions.Function2: a function of two arguments. */
public interface o0OoOo0<P1, P2, R> extends Function2<P1, P2, R> {
}
