package u4d6;

import kotlin.jvm.functions.Function0;

/** Renamed copy of kotlin.jvm.functions.Function0: a function of no arguments. */
public interface OooO00o<R> extends Function0<R> {
}
