package uaad;

import app.crypto.asn1.OctetStringValue;
import app.crypto.asn1.SetValue;
import app.crypto.asn1.TaggedValue;

import app.crypto.cms.ContentInfo;
import app.crypto.cms.IssuerAndSerialNumber;
import app.crypto.cms.SubjectKeyIdentifier;

public class SignerIdentifier extends ContentInfo {

    public SignerIdentifier(SubjectKeyIdentifier id) {
        super(CmsOids.dataOid, new SetValue(
                new TaggedValue(false, 0, id)));
    }

    public SignerIdentifier(IssuerAndSerialNumber id) {
        super(CmsOids.dataOid, new SetValue(
                new TaggedValue(false, 1, id)));
    }

    public SignerIdentifier(OctetStringValue id) {
        super(CmsOids.dataOid, new SetValue(
                new TaggedValue(false, 2, id)));
    }

}
