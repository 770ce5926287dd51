package uaad;

import app.crypto.asn1.DerSequenceValue;
import app.crypto.asn1.SetValue;

import app.crypto.cms.ContentInfo;

public class SignedDataInfo extends ContentInfo {
    public SignedDataInfo(AttributeTableBuilder builder) {
        super(CmsOids.signedDataOid, new SetValue(
                new DerSequenceValue(builder.getAttributes())));
    }
}
