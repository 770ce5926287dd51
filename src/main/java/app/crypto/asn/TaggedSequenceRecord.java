/*
 * Converts between an ASN.1 SEQUENCE and a record whose first element is a required
 * NameOrPseudonym, followed by optional context-tagged fields numbered 0 to 4. fromObject parses
 * through the private constructor, which accepts the tagged items in any order. toASN1Primitive
 * writes the set fields back in tag order and leaves out nulls. The public constructor builds a
 * record directly for encoding, and the getters expose the fields.
 */
package app.crypto.asn;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

import org.bouncycastle.asn1.x500.DirectoryString;
import org.bouncycastle.asn1.x509.sigi.NameOrPseudonym;

public class TaggedSequenceRecord extends ASN1Object
{
    /**
     * Required first element; the optional fields map to tags as serial 0, reference 1,
     * issuerTagged 2, label 3, ownerTagged 4.
     */
    private NameOrPseudonym version;
    private ASN1GeneralizedTime reference;
    private String label;
    private BigInteger serial;
    private DirectoryString issuerTagged;
    private DirectoryString ownerTagged;

    private TaggedSequenceRecord(final ASN1Sequence seq) {
        // An empty sequence is rejected because the first element is required.
        if (seq.size() < 1) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        final Enumeration e = seq.getObjects();
        this.version = NameOrPseudonym.getInstance(e.nextElement());
        // the remaining elements are optional and identified by their context tag
        while (e.hasMoreElements()) {
            // Every element after the first must be a tagged object; a repeated tag number
            // overwrites the value read earlier.
            final ASN1TaggedObject o = ASN1TaggedObject.getInstance(e.nextElement());
            switch (o.getTagNo()) {
                case 0: {
                    // The explicit flag here must match the one toASN1Primitive uses for the same tag:
                    // false for 0, 1 and 3, true for 2 and 4.
                    this.serial = ASN1Integer.getInstance(o, false).getValue();
                    continue;
                }
                case 1: {
                    this.reference = ASN1GeneralizedTime.getInstance(o, false);
                    continue;
                }
                case 2: {
                    this.issuerTagged = DirectoryString.getInstance(o, true);
                    continue;
                }
                case 3: {
                    this.label = DERPrintableString.getInstance(o, false).getString();
                    continue;
                }
                case 4: {
                    this.ownerTagged = DirectoryString.getInstance(o, true);
                    continue;
                }
                default: {
                    // Tags above 4, such as 5, abort the whole parse instead of being skipped.
                    throw new IllegalArgumentException("Bad tag number: " + o.getTagNo());
                }
            }
        }
    }
    
    /**
     * Returns null for null and the same instance for an existing record, so callers can pass
     * either; only an ASN1Sequence is parsed and any other type throws.
     */
    public static TaggedSequenceRecord fromObject(final Object o) {
        if (o == null || o instanceof TaggedSequenceRecord) {
            return (TaggedSequenceRecord)o;
        }
        if (o instanceof ASN1Sequence) {
            return new TaggedSequenceRecord((ASN1Sequence)o);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + o.getClass().getName());
    }
    
    /**
     * Output order is fixed by tag number, so a sequence parsed with tags 3 then 0 re-encodes with
     * 0 before 3.
     */
    @Override
    public ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.version);
        if (this.serial != null) {
            v.add(new DERTaggedObject(false, 0, new ASN1Integer(this.serial)));
        }
        if (this.reference != null) {
            v.add(new DERTaggedObject(false, 1, this.reference));
        }
        if (this.issuerTagged != null) {
            v.add(new DERTaggedObject(true, 2, this.issuerTagged));
        }
        if (this.label != null) {
            // Passing true makes DERPrintableString check the label, so characters outside the
            // PrintableString set fail here at encoding time.
            v.add(new DERTaggedObject(false, 3, new DERPrintableString(this.label, true)));
        }
        if (this.ownerTagged != null) {
            v.add(new DERTaggedObject(true, 4, this.ownerTagged));
        }
        return new DERSequence(v);
    }
    
    /**
     * Optional getters return null when their tag was absent from the parsed sequence or null was
     * given to the constructor.
     */
    public ASN1GeneralizedTime getReference() {
        return this.reference;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public BigInteger getSerial() {
        return this.serial;
    }
    
    public NameOrPseudonym getVersion() {
        return this.version;
    }
    
    public DirectoryString getIssuerTagged() {
        return this.issuerTagged;
    }
    
    public DirectoryString getOwnerTagged() {
        return this.ownerTagged;
    }

    /**
     * Arguments are stored without checks; any of the five optional ones may be null to drop that
     * element from the encoding, while version is always added.
     */
    public TaggedSequenceRecord(NameOrPseudonym version, BigInteger serial, ASN1GeneralizedTime reference, DirectoryString issuerTagged, String label, DirectoryString ownerTagged) {
        this.version = version;
        this.reference = reference;
        this.label = label;
        this.serial = serial;
        this.ownerTagged = ownerTagged;
        this.issuerTagged = issuerTagged;
    }
}
