/*
 * A Provider that, on every get, asks the held TransportFactory for a transport named
 * FIREBASE_ML_SDK that carries byte arrays with JSON encoding, using ByteArrayCaster as the
 * payload transformer.
 */
package app.encoders;

import com.google.android.datatransport.Encoding;

public final class FirebaseMlSdkSupplier implements com.google.firebase.inject.Provider {
    public final com.google.android.datatransport.TransportFactory transportFactory;

    public FirebaseMlSdkSupplier(com.google.android.datatransport.TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), new ai.metrics.encoding.ByteArrayCaster());
    }
}
