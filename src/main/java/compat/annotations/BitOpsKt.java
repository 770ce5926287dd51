/*
 * Holds bitwise helpers for byte and short that turn Java's int-promoted results back into the
 * narrow type. Each method is private, static and carries the InlineOnly and Since markers.
 */
package compat.annotations;

import kotlin.internal.InlineOnly;

import apimarkers.Since;

public final class BitOpsKt  {

    @InlineOnly
    @Since(version = "1.1")
    private static final byte or(byte a, byte b) {
        // The operands are widened to int before the operator is applied, so the cast is needed to
        // get a byte back, e.g. 0x0F | 0xF0 gives 0xFF, which is cast to -1.
        return (byte)(a | b);
    }

    @InlineOnly
    @Since(version = "1.1")
    private static final short or(short a, short b) {
        return (short)(a | b);
    }

    @InlineOnly
    @Since(version = "1.1")
    private static final byte xor(byte a, byte b) {
        return (byte)(a ^ b);
    }

    @InlineOnly
    @Since(version = "1.1")
    private static final short xor(short a, short b) {
        return (short)(a ^ b);
    }

    @InlineOnly
    @Since(version = "1.1")
    private static final byte and(byte a, byte b) {
        return (byte)(a & b);
    }

    @InlineOnly
    @Since(version = "1.1")
    private static final short and(short a, short b) {
        return (short)(a & b);
    }

    @InlineOnly
    @Since(version = "1.1")
    private static final byte inv(byte a) {
        // Complement is computed on the sign-extended int and then narrowed, e.g. ~5 is -6 and ~0
        // is -1, and both fit the byte range.
        return (byte)(~a);
    }

    @InlineOnly
    @Since(version = "1.1")
    private static final short inv(short a) {
        return (short)(~a);
    }
}
