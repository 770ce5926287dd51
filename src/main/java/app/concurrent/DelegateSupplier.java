package app.concurrent;

import app.delegate.Delegate;
import app.supply.Supply.Supplier;

/**
 * Each get() reads the delegate again; this class caches nothing.
 */
final class DelegateSupplier implements Supplier {
    private final Delegate delegate;

    @Override
    public Object get() {
        return delegate.get();
    }

    private DelegateSupplier(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Creates a {@link Supplier} that returns the value of the given {@link Delegate}.
     */
    public static Supplier of(Delegate delegate) {
        return new DelegateSupplier(delegate);
    }
}
