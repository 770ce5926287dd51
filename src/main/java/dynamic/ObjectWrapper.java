package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import u53c.OooO0O0;
import androidx.annotation.NonNull;

/**
 * A handle for passing an object through Binder. It declares no methods of its own.
 */
public interface ObjectWrapper extends IInterface {
    abstract class Stub extends OooO0O0 implements ObjectWrapper {

        public Stub() {
            // Must equal the descriptor used in fromBinder and RemoteObjectWrapper.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder, the local ObjectWrapper behind the binder if there
         * is one, and a remote proxy for the binder otherwise.
         */
        @NonNull
        public static ObjectWrapper fromBinder(@NonNull IBinder binder) {
            IBinder b = binder;
            if (b == null) {
                return null;
            } else {
                String descriptor = "com.google.android.gms.dynamic.IObjectWrapper";
                IInterface i = b.queryLocalInterface(descriptor);
                if (i instanceof ObjectWrapper) {
                    return (ObjectWrapper) i;
                } else {
                    return new RemoteObjectWrapper(b);
                }
            }
        }

    }
}
