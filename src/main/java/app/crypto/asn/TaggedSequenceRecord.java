package app.crypto.asn;

import java.math.BigInteger;
import java.util.Enumeration;

import asn1.EncodableVector;
import asn1.EncodableObject;
import asn1.ReferenceObject;
import asn1.Primitive;
import asn1.TextString;
import asn1.TaggedEncoding;
import asn1.Sequence;
import asn1.IntegerValue;
import asn1.TaggedObject;
import asn1.EncodedSequence;

import asn1ext.TaggedEntity;

/**
 * Sequence of a version followed by optional context-tagged fields 0 to 4. Absent fields stay null
 * and are left out on encoding.
 */
public class TaggedSequenceRecord extends EncodableObject
{
    private VersionInfo version;
    private ReferenceObject reference;
    private String label;
    private BigInteger serial;
    private TaggedEntity issuerTagged;
    private TaggedEntity ownerTagged;

    private TaggedSequenceRecord(final Sequence seq) {
        // An empty sequence is rejected because the version is the only required element.
        if (seq.size() < 1) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        final Enumeration e = seq.getObjects();
        this.version = VersionInfo.fromObject(e.nextElement());
        // the remaining elements are optional and identified by their context tag
        while (e.hasMoreElements()) {
            final TaggedObject o = TaggedObject.fromObject(e.nextElement());
            // Tags may arrive in any order. A repeated tag overwrites the earlier value, and any
            // tag outside 0 to 4 aborts parsing.
            switch (o.getTagNumber()) {
                case 0: {
                    // The explicit flag here must match the one toPrimitive uses for the same tag:
                    // false for 0, 1 and 3, true for 2 and 4.
                    this.serial = IntegerValue.fromTagged(o, false).getValue();
                    continue;
                }
                case 1: {
                    this.reference = ReferenceObject.fromTagged(o, false);
                    continue;
                }
                case 2: {
                    this.issuerTagged = TaggedEntity.fromTagged(o, true);
                    continue;
                }
                case 3: {
                    this.label = TextString.fromTagged(o, false).getString();
                    continue;
                }
                case 4: {
                    this.ownerTagged = TaggedEntity.fromTagged(o, true);
                    continue;
                }
                default: {
                    throw new IllegalArgumentException("Bad tag number: " + o.getTagNumber());
                }
            }
        }
    }
    
    public static TaggedSequenceRecord fromObject(final Object o) {
        // Null passes through as null, and an existing record is returned as is.
        if (o == null || o instanceof TaggedSequenceRecord) {
            return (TaggedSequenceRecord)o;
        }
        if (o instanceof Sequence) {
            return new TaggedSequenceRecord((Sequence)o);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + o.getClass().getName());
    }
    
    @Override
    public Primitive toPrimitive() {
        // Fields are written in tag order 0 to 4, so re-encoding an input whose tags were out of
        // order yields a reordered sequence.
        final EncodableVector v = new EncodableVector();
        v.add(this.version);
        if (this.serial != null) {
            v.add(new TaggedEncoding(false, 0, new IntegerValue(this.serial)));
        }
        if (this.reference != null) {
            v.add(new TaggedEncoding(false, 1, this.reference));
        }
        if (this.issuerTagged != null) {
            v.add(new TaggedEncoding(true, 2, this.issuerTagged));
        }
        if (this.label != null) {
            v.add(new TaggedEncoding(false, 3, new TextString(this.label, true)));
        }
        if (this.ownerTagged != null) {
            v.add(new TaggedEncoding(true, 4, this.ownerTagged));
        }
        return new EncodedSequence(v);
    }
    
    public ReferenceObject getReference() {
        return this.reference;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public BigInteger getSerial() {
        return this.serial;
    }
    
    public VersionInfo getVersion() {
        return this.version;
    }
    
    public TaggedEntity getIssuerTagged() {
        return this.issuerTagged;
    }
    
    public TaggedEntity getOwnerTagged() {
        return this.ownerTagged;
    }

    public TaggedSequenceRecord(VersionInfo version, BigInteger serial, ReferenceObject reference, TaggedEntity issuerTagged, String label, TaggedEntity ownerTagged) {
        this.version = version;
        this.reference = reference;
        this.label = label;
        this.serial = serial;
        this.ownerTagged = ownerTagged;
        this.issuerTagged = issuerTagged;
    }
}
