package app.encoders;

/**
 * Each get() call asks transportFactory again; no result is kept.
 */
public final class FirebaseMlSdkSupplier implements u1053.OooO0O0 {
    public final transport.OooOOO transportFactory;

    public FirebaseMlSdkSupplier(transport.OooOOO transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override // u1053.OooO0O0
    public final Object get() {
        return this.transportFactory.ʻ("FIREBASE_ML_SDK", byte[].class, transport.OooO0OO.ʼ("json"), new PayloadTransformer());
    }
}
