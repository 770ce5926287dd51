/*
 * Wraps three ASN.1 object identifiers, named prime, order and an optional generator, as a Bouncy
 * Castle ASN1Object and converts them to and from a DER SEQUENCE. Decoding goes through
 * getInstance, which passes an existing instance through or hands a sequence to the sequence
 * constructor. Encoding goes through toASN1Primitive. Both directions use one positional layout:
 * prime at index 0, order at index 1, and generator at index 2 only when it is present.
 */
package crypto.gost;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

public class Gost3410Parameters extends ASN1Object {
    private ASN1ObjectIdentifier order;
    private ASN1ObjectIdentifier generator;
    private ASN1ObjectIdentifier prime;

    /**
     * Returns null and existing instances unchanged and parses an ASN1Sequence. Any other type is
     * rejected with IllegalArgumentException naming its class.
     */
    public static Gost3410Parameters getInstance(Object obj) {
        if (obj instanceof Gost3410Parameters || obj == null) {
            return (Gost3410Parameters) obj;
        }
        if (!(obj instanceof ASN1Sequence)) {
            throw new IllegalArgumentException("Invalid GOST3410Parameter: " + obj.getClass().getName());
        }
        return new Gost3410Parameters((ASN1Sequence) obj);
    }

    /**
     * Unwraps the sequence from a tagged object, explicitly or implicitly tagged as the flag says,
     * then parses it like any other sequence.
     */
    public static Gost3410Parameters getInstance(ASN1TaggedObject t, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(t, explicit));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.prime);
        v.add(this.order);
        // Leaving out a null generator gives a two-element sequence, which the sequence
        // constructor reads back with generator left null.
        if (this.generator != null) {
            v.add(this.generator);
        }
        return new DERSequence(v);
    }

    public Gost3410Parameters(ASN1ObjectIdentifier prime, ASN1ObjectIdentifier order) {
        this.prime = prime;
        this.order = order;
        this.generator = null;
    }

    public ASN1ObjectIdentifier getOrder() {
        return this.order;
    }

    public ASN1ObjectIdentifier getGenerator() {
        return this.generator;
    }

    public ASN1ObjectIdentifier getPrime() {
        return this.prime;
    }

    public Gost3410Parameters(ASN1ObjectIdentifier prime, ASN1ObjectIdentifier order, ASN1ObjectIdentifier generator) {
        this.prime = prime;
        this.order = order;
        this.generator = generator;
    }

    public Gost3410Parameters(ASN1Sequence seq) {
        this.prime = (ASN1ObjectIdentifier) seq.getObjectAt(0);
        this.order = (ASN1ObjectIdentifier) seq.getObjectAt(1);
        // Elements past index 2 are ignored. Each cast throws ClassCastException when its element
        // is not an object identifier.
        if (seq.size() > 2) {
            this.generator = (ASN1ObjectIdentifier) seq.getObjectAt(2);
        }
    }
}
