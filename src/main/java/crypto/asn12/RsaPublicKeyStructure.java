package crypto.asn12;

import java.math.BigInteger;
import java.util.Enumeration;

import u4bf.OooO0O0;
import ua32.OooO;
import ua32.OooO0o;
import ua32.Oooo000;
import ua32.o000O00O;
import ua32.o000Oo0;
import ua32.o000oOoO;
import ua32.o00O000o;
import ua32.o00O00O;
import ua32.o00O0OO;
import ua32.o00Ooo;
import ua32.o0O0ooO;
import ua32.o0OO00O;
import ua32.oo00o;

/**
 * Sequence of a version (1), the value as an unsigned octet string and the
 * optional explicitly tagged entries [0] and [1].
 */
public class RsaPublicKeyStructure
    extends OooO0o {

    /**
     * Element 0 is the version and element 1 the value; any tagged entries come after them, so
     * their lookup scans instead of using an index.
     */
    private o00Ooo sequence;

    /**
     * Wraps the sequence as given without checking its layout, so a malformed sequence only fails
     * later in a getter.
     */
    public RsaPublicKeyStructure(
        o00Ooo sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns the content of the first tagged element with this tag number, or null if there is
     * none. Untagged elements are skipped, and content of another type fails the cast.
     */
    private Oooo000 findValueByTag(int tagNo) {
        for (Enumeration<?> e = sequence.ᴵ(); e.hasMoreElements(); ) {
            o000O00O element = (o000O00O) e.nextElement();
            if (element instanceof o0OO00O) {
                o0OO00O tagged = (o0OO00O) element;
                if (tagged.ʾ() == tagNo) {
                    return (Oooo000) tagged.ـ().ʿ();
                }
            }
        }
        return null;
    }

    @Override
    public o00O000o ˊ() {
        return sequence;
    }

    public BigInteger getModulus() {
        // Reads position 1 by index, so the version has to stay first when building.
        o000oOoO integer = (o000oOoO) sequence.ᐧ(1);
        return new BigInteger(1, integer.ـ());
    }

    public Oooo000 getAlgorithmId() {
        return findValueByTag(0);
    }

    public o000Oo0 getOptionalParams() {
        return (o000Oo0) findValueByTag(1);
    }

    /**
     * @param modulus value stored as an unsigned octet string
     */
    public RsaPublicKeyStructure(
        BigInteger modulus) {
        byte[] ArgsHolder = OooO0O0.ʻ(modulus);
        final OooO vec = new OooO();
        vec.ʻ(new o0O0ooO(1));
        vec.ʻ(new o00O00O(ArgsHolder));
        this.sequence = new oo00o(vec);
    }

    /**
     * @param algorithmId entry stored under tag [0]
     */
    public RsaPublicKeyStructure(
        BigInteger modulus, OooO0o algorithmId) {
        // Null parameters leave only the [0] entry after version and value.
        this(modulus, null, algorithmId);
    }

    /**
     * @param optionalParams entry stored under tag [1]
     */
    public RsaPublicKeyStructure(
        BigInteger modulus, o000Oo0 optionalParams, OooO0o algorithmId_) {
        byte[] ArgsHolder = OooO0O0.ʻ(modulus);
        final OooO vec = new OooO();
        vec.ʻ(new o0O0ooO(1));
        vec.ʻ(new o00O00O(ArgsHolder));
        // Null entries are left out rather than encoded, so the lookup for that tag then returns
        // null. When both are present, [0] always comes before [1].
        if (algorithmId_ != null) {
            vec.ʻ(new o00O0OO(true, 0, algorithmId_));
        }
        if (optionalParams != null) {
            vec.ʻ(new o00O0OO(true, 1, optionalParams));
        }
        this.sequence = new oo00o(vec);
    }
}
