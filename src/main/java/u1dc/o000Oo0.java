package u1dc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Renamed copy of kotlin.LazyKt: hands on to the real lazy. */
public final class o000Oo0 {

    private o000Oo0() {
    }

    public static <T> o000O0o<T> ʼ(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new o000O0o<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
