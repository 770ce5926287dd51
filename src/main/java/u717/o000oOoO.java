package u717;

import okio.ByteString;

/** Renamed copy of the Okio ByteString: hands on to the real one. */
public final class o000oOoO {

    /** The companion: ByteString's static makers. */
    public static final OooO00o ᐧᵢ = new OooO00o();

    final ByteString real;

    o000oOoO(ByteString real) {
        this.real = real;
    }

    /** of(bytes). */
    public static o000oOoO ʻˉ(byte[] data) {
        return new o000oOoO(ByteString.of(data));
    }

    /** md5. */
    public o000oOoO ʻˆ() {
        return new o000oOoO(real.md5());
    }

    /** hex. */
    public String ﾞﾞ() {
        return real.hex();
    }

    public int size() {
        return real.size();
    }

    /** ByteString.Companion. */
    public static final class OooO00o {

        OooO00o() {
        }

        /** decodeHex. */
        public o000oOoO ˊ(String hex) {
            return new o000oOoO(ByteString.decodeHex(hex));
        }
    }
}
