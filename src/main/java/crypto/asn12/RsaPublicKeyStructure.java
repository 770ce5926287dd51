/*
 * Wraps an ASN.1 sequence and reads its parts back. The sequence is either adopted as already
 * parsed or built from a big integer with optional tagged extras. Every BigInteger constructor
 * writes version 1 and then the octet string, and adds [0] and [1] only when they are supplied.
 * getModulus reads position 1, while the two tagged getters search the whole sequence by tag
 * number. toASN1Primitive returns the held sequence, so an adopted sequence is encoded exactly as
 * it was passed in.
 */
package crypto.asn12;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

/**
 * Sequence of a version (1), the value as an unsigned octet string and the
 * optional explicitly tagged entries [0] and [1].
 */
public class RsaPublicKeyStructure
    extends ASN1Object {

    /**
     * The single piece of state, set once by whichever constructor runs.
     */
    private ASN1Sequence sequence;

    public RsaPublicKeyStructure(
        ASN1Sequence sequence) {
        // No layout check happens here; getModulus later assumes position 1 holds an octet string.
        this.sequence = sequence;
    }

    /**
     * Walks every element in order, skips untagged ones, and returns the explicit content of the
     * first tagged entry whose number matches. Returns null when there is no match.
     */
    private ASN1Primitive findValueByTag(int tagNo) {
        for (Enumeration<?> e = sequence.getObjects(); e.hasMoreElements(); ) {
            ASN1Encodable element = (ASN1Encodable) e.nextElement();
            if (element instanceof ASN1TaggedObject) {
                ASN1TaggedObject tagged = (ASN1TaggedObject) element;
                if (tagged.getTagNo() == tagNo) {
                    return (ASN1Primitive) tagged.getExplicitBaseObject().toASN1Primitive();
                }
            }
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return sequence;
    }

    public BigInteger getModulus() {
        // The cast throws ClassCastException if position 1 is not an octet string; a sequence
        // shorter than two elements fails on the index.
        ASN1OctetString integer = (ASN1OctetString) sequence.getObjectAt(1);
        // Signum 1 reads the bytes as unsigned, so the single byte 0xFF gives 255 rather than -1.
        return new BigInteger(1, integer.getOctets());
    }

    public ASN1Primitive getAlgorithmId() {
        return findValueByTag(0);
    }

    public DERBitString getOptionalParams() {
        // Null when no [1] entry exists; the cast throws if that entry is not a DERBitString.
        return (DERBitString) findValueByTag(1);
    }

    /**
     * @param modulus value stored as an unsigned octet string
     */
    public RsaPublicKeyStructure(
        BigInteger modulus) {
        // asUnsignedByteArray drops any leading sign byte, so 255 is stored as the one byte 0xFF,
        // which getModulus reads back as 255.
        byte[] ArgsHolder = BigIntegers.asUnsignedByteArray(modulus);
        final ASN1EncodableVector vec = new ASN1EncodableVector();
        vec.add(new ASN1Integer(1));
        vec.add(new DEROctetString(ArgsHolder));
        this.sequence = new DERSequence(vec);
    }

    /**
     * @param algorithmId entry stored under tag [0]
     */
    public RsaPublicKeyStructure(
        BigInteger modulus, ASN1Object algorithmId) {
        // Passes null for the optional parameters, so only the [0] entry can be added.
        this(modulus, null, algorithmId);
    }

    /**
     * @param optionalParams entry stored under tag [1]
     */
    public RsaPublicKeyStructure(
        BigInteger modulus, DERBitString optionalParams, ASN1Object algorithmId_) {
        byte[] ArgsHolder = BigIntegers.asUnsignedByteArray(modulus);
        final ASN1EncodableVector vec = new ASN1EncodableVector();
        vec.add(new ASN1Integer(1));
        vec.add(new DEROctetString(ArgsHolder));
        // Entries are added as [0] then [1], each explicitly tagged and only when non-null, so a
        // missing argument leaves no placeholder behind.
        if (algorithmId_ != null) {
            vec.add(new DERTaggedObject(true, 0, algorithmId_));
        }
        if (optionalParams != null) {
            vec.add(new DERTaggedObject(true, 1, optionalParams));
        }
        this.sequence = new DERSequence(vec);
    }
}
