package functions;

import kotlin.jvm.functions.Function0;

/** A function of no arguments; this code's name for kotlin.jvm.functions.Function0. */
public interface Action3<R> extends Function0<R> {
}
