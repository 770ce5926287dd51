package app.pay;

import android.util.Base64;

/** Base64 for the payment keys and signatures: standard alphabet, no line breaks. */
final class Base64Codec {

    private Base64Codec() {
    }

    static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
