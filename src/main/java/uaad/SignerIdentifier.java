/*
 * Attribute under the data identifier whose single set value is the signer identifier, implicitly
 * tagged by kind. Tag 0 is used for a subject key identifier, 1 for issuer and serial number, and
 * 2 for a raw octet string, so a decoder tells the three forms apart by tag alone.
 */
package uaad;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;

import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.IssuerAndSerialNumber;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;

public class SignerIdentifier extends Attribute {

    public SignerIdentifier(SubjectKeyIdentifier id) {
        super(CmsOids.dataOid, new DERSet(
                new DERTaggedObject(false, 0, id)));
    }

    public SignerIdentifier(IssuerAndSerialNumber id) {
        super(CmsOids.dataOid, new DERSet(
                new DERTaggedObject(false, 1, id)));
    }

    public SignerIdentifier(ASN1OctetString id) {
        super(CmsOids.dataOid, new DERSet(
                new DERTaggedObject(false, 2, id)));
    }

}
