/*
 * Shared aliases for BouncyCastle's PKCS signedData and data identifiers, used by SignedDataInfo
 * and SignerIdentifier.
 */
package uaad;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public interface CmsOids {
    ASN1ObjectIdentifier signedDataOid = PKCSObjectIdentifiers.signedData;

    ASN1ObjectIdentifier dataOid = PKCSObjectIdentifiers.data;
}
