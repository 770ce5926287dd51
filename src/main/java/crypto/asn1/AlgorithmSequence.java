/*
 * Models a two-element ASN.1 sequence that pairs an AlgorithmIdentifier with an octet string of
 * bits. fromObject and the private constructor parse such a sequence. toASN1Primitive writes the
 * same two elements back in DER form. The public constructor builds an instance directly from
 * values.
 */
package crypto.asn1;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class AlgorithmSequence extends ASN1Object {

    public static AlgorithmSequence fromObject(final Object seq) {
        // Null and existing instances are returned as they are; any other type is rejected below.
        if (seq == null || seq instanceof AlgorithmSequence) {
            return (AlgorithmSequence) seq;
        }
        if (seq instanceof ASN1Sequence) {
            return new AlgorithmSequence((ASN1Sequence) seq);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + seq.getClass().getName());
    }

    private AlgorithmSequence(final ASN1Sequence seq) {

        // A sequence of three elements, for example, throws "Bad sequence size: 3".
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        algorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        bits = ASN1OctetString.getInstance(seq.getObjectAt(1)).getOctets();
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vec = new ASN1EncodableVector();

        // The order matches the parse: algorithm first, bits second.
        vec.add(algorithm);
        vec.add(new DEROctetString(bits));

        return new DERSequence(vec);
    }

    private AlgorithmIdentifier algorithm;

    private byte[] bits;

    public byte[] getBits() {
        return bits;
    }

    public AlgorithmIdentifier getAlgorithm() {
        return algorithm;
    }

    public AlgorithmSequence(AlgorithmIdentifier algorithm, byte[] bits) {
        this.algorithm = algorithm;
        // The input is copied, so later changes to the caller's array do not reach this object.
        this.bits = new byte[bits.length];
        System.arraycopy(bits, 0, this.bits, 0, bits.length);
    }
}
