/*
 * Integer wire styles, matched by ordinal in ProtobufDataEncoder: varint, ZigZag varint, fixed
 * little-endian.
 */
package app.encoders;

public enum IntegerEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
