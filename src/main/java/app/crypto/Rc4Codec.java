/*
 * Wraps a CipherMode over a CipherEngine in a BufferedCipher and initialises it once, in the
 * constructor, with the key and nonce for one direction. Callers stream data through transform,
 * which returns only the bytes the buffer releases for that input. They then call readAll to
 * finish the cipher and collect whatever remains.
 */
package app.crypto;

import buffering.BufferedCipher;

import engines.CipherEngine;

import modes.CipherMode;

import params.KeyIvParams;
import params.KeyParams;

public class Rc4Codec {
    private BufferedCipher cipher;

    public Rc4Codec(final boolean forEncryption, final byte[] key, final byte[] nonce) {
        final CipherMode mode = new CipherMode(new CipherEngine());
        cipher = new BufferedCipher(mode);
        final KeyIvParams parameters = new KeyIvParams(new KeyParams(key), nonce);
        cipher.init(forEncryption, parameters);
    }

    public byte[] readAll() {
        // getOutputSize(0) reserves room for the final output with no new input, and doFinal may
        // fill less than that.
        final byte[] b = new byte[cipher.getOutputSize(0)];
        int offset;
        try {
            offset = cipher.doFinal(b, 0);
            if (offset == b.length) {
                return b;
            }
        }
        catch (Exception ignored) {
            // A failing doFinal is swallowed, and the whole reserved array, possibly still
            // zero-filled, is returned untrimmed.
            return b;
        }
        // fewer bytes were produced than reserved: trim the result
        final byte[] tmp = new byte[offset];
        System.arraycopy(b, 0, tmp, 0, offset);
        return tmp;
    }

    public byte[] transform(final byte[] buff, final int offset, final int len) {
        final int size = cipher.getUpdateOutputSize(len);
        // When the cipher expects no output for this input, the result is null rather than an
        // empty array.
        final byte[] result = (size > 0) ? new byte[size] : null;
        cipher.processBytes(buff, offset, len, result, 0);
        return result;
    }
}
