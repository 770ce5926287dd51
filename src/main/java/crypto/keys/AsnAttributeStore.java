/*
 * Contract for storing ASN.1 values keyed by object identifier, reading one back by its
 * identifier, and enumerating the attribute names.
 */
package crypto.keys;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface AsnAttributeStore {
    public void putAttribute(ASN1ObjectIdentifier oid, ASN1Encodable object);

    public ASN1Encodable getAttribute(ASN1ObjectIdentifier oid);

    public Enumeration attributeNames();
}
