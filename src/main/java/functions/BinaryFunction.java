package functions;

import kotlin.jvm.functions.Function2;

/** A function of two arguments; this code's name for kotlin.jvm.functions.Function2. */
public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
