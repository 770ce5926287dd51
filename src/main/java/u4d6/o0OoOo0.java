package u4d6;

import kotlin.jvm.functions.Function1;

/** Renamed copy of kotlin.jvm.functions.Function1: a function of one argument. */
public interface o0OoOo0<P1, R> extends Function1<P1, R> {
}
