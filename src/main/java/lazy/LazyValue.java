package lazy;

import kotlin.Lazy;

/** A value made on its first use, once; this code's name for kotlin.Lazy, made by LazyFactory. */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    LazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
