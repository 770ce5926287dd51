package u4f4;

import kotlin.jvm.functions.Function0;

/** A second renamed copy of kotlin.jvm.functions.Function0. */
public interface OooO00o<R> extends Function0<R> {
}
