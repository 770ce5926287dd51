// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the loader
// that hands a screen its presenter.
package loading;

import android.content.Context;

public abstract class DataLoader<P> {
    protected final Context context;

    protected DataLoader(Context context) {
        this.context = context;
    }

    /** The presenter. */
    public abstract P load();
}
