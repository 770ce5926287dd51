/*
 * Collects per-class encoders, either object encoders or single-value encoders, and builds a
 * ProtoEncoder from copies of both maps plus an UnknownTypeEncoder fallback.
 */
package app.encoders;

import java.util.HashMap;
import java.util.Map;

public final class ProtoConfigBuilder implements u17e.OooO0OO {
    public static final int DEFAULT_FLAGS;
    private static final u5e3.OooO FALLBACK_ENCODER;
    private final u5e3.OooO fallbackEncoder = FALLBACK_ENCODER;
    private final Map<Class<?>, u5e3.OooO> encoders = new HashMap();
    private final Map<Class<?>, u5e3.OooOO0O> valueEncoders = new HashMap();

    @Override // u17e.OooO0OO
    @androidx.annotation.NonNull
    public final u17e.OooO0OO ʻ(@androidx.annotation.NonNull Class type, @androidx.annotation.NonNull u5e3.OooO encoder) {
        // Registering one kind of encoder removes the other kind for the same class, so each class
        // maps to at most one encoder, and the latest registration wins.
        this.encoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }

    @Override // u17e.OooO0OO
    @androidx.annotation.NonNull
    public final u17e.OooO0OO ʼ(@androidx.annotation.NonNull Class type, @androidx.annotation.NonNull u5e3.OooOO0O encoder) {
        this.valueEncoders.put(type, encoder);
        this.encoders.remove(type);
        return this;
    }

    /**
     * Because the maps are copied, registrations made after build do not change an encoder that
     * has already been built.
     */
    public final ProtoEncoder build() {
        return new ProtoEncoder(new HashMap(this.encoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
    }

    static {
        DEFAULT_FLAGS = 0;
        FALLBACK_ENCODER = new UnknownTypeEncoder();
    }
}
