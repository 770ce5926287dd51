/*
 * Attribute typed with the signedData identifier. Its single value is one DER sequence holding
 * every entry collected by an AttributeTableBuilder.
 */
package uaad;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;

import org.bouncycastle.asn1.pkcs.Attribute;

public class SignedDataInfo extends Attribute {
    public SignedDataInfo(AttributeTableBuilder builder) {
        super(CmsOids.signedDataOid, new DERSet(
                new DERSequence(builder.getAttributes())));
    }
}
