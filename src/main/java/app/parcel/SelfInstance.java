package app.parcel;

import u1e0.OooOo;

/**
 * A singleton: the private constructor leaves INSTANCE as the only object outside code can obtain.
 */
public final class SelfInstance {

    @OooOo
    public static final SelfInstance INSTANCE = new SelfInstance();

    private SelfInstance() {
    }
}
