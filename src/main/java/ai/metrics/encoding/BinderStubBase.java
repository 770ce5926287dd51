package ai.metrics.encoding;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Base of the local side of a binder interface: the binder is the interface itself. */
public abstract class BinderStubBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
