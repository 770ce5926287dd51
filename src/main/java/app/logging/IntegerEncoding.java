/*
 * Names three integer encodings, DEFAULT, SIGNED and FIXED, used by ProtoField.
 */
package app.logging;

public enum IntegerEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
