/*
 * Gathers ASN.1 attribute entries into one BouncyCastle vector in insertion order. Each entry is a
 * DER SEQUENCE that starts with an object identifier, optionally followed by an INTEGER or any
 * encodable value. getAttributes returns that same vector, not a copy, so adds made after the call
 * still appear in it. SignedDataInfo wraps the result.
 */
package uaad;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class AttributeTableBuilder {
    private ASN1EncodableVector attributes;

    public AttributeTableBuilder() {
        this.attributes = new ASN1EncodableVector();
    }

    /**
     * Identifier-only form, producing SEQUENCE { id } with no value.
     */
    public void addAttribute(ASN1ObjectIdentifier id) {
        this.attributes.add(new DERSequence(id));
    }

    /**
     * Example: oID with 5 becomes SEQUENCE { oID, INTEGER 5 }.
     */
    public void addIntAttribute(ASN1ObjectIdentifier oID, int data) {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(oID);
        v.add(new ASN1Integer(data));

        this.attributes.add(new DERSequence(v));
    }

    public void addValueAttribute(ASN1ObjectIdentifier oID, ASN1Encodable obj) {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(oID);
        v.add(obj);
        this.attributes.add(new DERSequence(v));
    }

    public ASN1EncodableVector getAttributes() {
        return this.attributes;
    }
}
