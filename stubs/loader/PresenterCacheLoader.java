// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the loader that
// makes its presenter once and hands the same one on after that.
package loader;

import android.content.Context;

import loading.DataLoader;

public class PresenterCacheLoader<P> extends DataLoader<P> {
    private final PresenterSupplier<P> supplier;
    private P presenter;

    public PresenterCacheLoader(Context context, PresenterSupplier<P> supplier) {
        super(context);
        this.supplier = supplier;
    }

    @Override
    public P load() {
        if (presenter == null) {
            presenter = supplier.create();
        }
        return presenter;
    }
}
