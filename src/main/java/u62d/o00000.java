package u62d;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A second renamed copy of kotlin.LazyKt: hands on to the real lazy. */
public final class o00000 {

    private o00000() {
    }

    public static <T> o000000O<T> ʼ(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new o000000O<T>() {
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
