/*
 * Provider that asks the stored TransportFactory for a byte-array transport named FIREBASE_ML_SDK,
 * using proto encoding and the pass-through ProtoBytesTransform. Each get call asks the factory
 * again, so EventSender wraps it in Lazy to build the transport once, on first use.
 */
package app.logging;

import com.google.firebase.inject.Provider;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class ProtoTransportSupplier implements Provider {

    public final TransportFactory client;

    public ProtoTransportSupplier(TransportFactory client) {
        this.client = client;
    }

    @Override
    public final Object get() {
        return this.client.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ProtoBytesTransform.INSTANCE);
    }
}
