/*
 * Turns one root object into a protobuf byte array by running a fresh ProtobufDataEncoder over an
 * in-memory stream, using the encoder maps given at construction.
 */
package app.encoders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ProtoEncoder {
    private final Map<Class<?>, u5e3.OooO> objectEncoders;
    private final u5e3.OooO fallbackEncoder;
    private final Map<Class<?>, u5e3.OooOO0O> valueEncoders;

    ProtoEncoder(Map<Class<?>, u5e3.OooO> map, Map<Class<?>, u5e3.OooOO0O> map2, u5e3.OooO encoder) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = encoder;
    }

    /**
     * A null value writes nothing through encodeAny, so the result is an empty array.
     */
    @androidx.annotation.NonNull
    public final byte[] encode(@androidx.annotation.NonNull Object value) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // A new encoder per call means no output stream or context state is shared between
            // calls.
            ProtobufDataEncoder protobufDataEncoder = new ProtobufDataEncoder(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
            protobufDataEncoder.encodeAny(value);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
