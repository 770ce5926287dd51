package crypto.asn1;

import u933.OooO0O0;

import ua32.OooO;
import ua32.OooO0o;
import ua32.o000oOoO;
import ua32.o00O000o;
import ua32.o00O00O;
import ua32.o00Ooo;
import ua32.oo00o;

public class AlgorithmSequence extends OooO0o {

    /**
     * Null comes back as null and an existing instance is returned unchanged. Only o00Ooo is
     * wrapped; anything else throws IllegalArgumentException.
     */
    public static AlgorithmSequence fromObject(final Object seq) {
        if (seq == null || seq instanceof AlgorithmSequence) {
            return (AlgorithmSequence) seq;
        }
        if (seq instanceof o00Ooo) {
            return new AlgorithmSequence((o00Ooo) seq);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + seq.getClass().getName());
    }

    private AlgorithmSequence(final o00Ooo seq) {

        // Any ᵔ() result other than 2 is rejected before index 0 or 1 is read.
        if (seq.ᵔ() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.ᵔ());
        }

        algorithm = OooO0O0.ˎ(seq.ᐧ(0));
        bits = o000oOoO.ˑ(seq.ᐧ(1)).ـ();
    }

    @Override
    public o00O000o ˊ() {
        // Element order must match the parsing constructor: algorithm at index 0, bits at index 1.
        OooO vec = new OooO();

        vec.ʻ(algorithm);
        vec.ʻ(new o00O00O(bits));

        return new oo00o(vec);
    }

    private OooO0O0 algorithm;

    private byte[] bits;

    public byte[] getBits() {
        return bits;
    }

    public OooO0O0 getAlgorithm() {
        return algorithm;
    }

    /**
     * Bits are copied, so later writes to the caller's array do not reach this object. A null
     * array throws NullPointerException.
     */
    public AlgorithmSequence(OooO0O0 algorithm, byte[] bits) {
        this.algorithm = algorithm;
        this.bits = new byte[bits.length];
        System.arraycopy(bits, 0, this.bits, 0, bits.length);
    }
}
