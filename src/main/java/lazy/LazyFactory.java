/*
 * Wraps kotlin's lazy in a LazyValue; both methods give the same result, and kotlin's default lazy
 * is synchronized, so the initializer runs at most once.
 */
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Makes LazyValues; this code's name for kotlin.LazyKt.lazy. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return create(initializer);
    }
}
