package uaad;

import app.crypto.asn1.ObjectId;

import app.crypto.oids.OidConstants;

public interface CmsOids {
    ObjectId signedDataOid = OidConstants.SIGNED_DATA;

    ObjectId dataOid = OidConstants.DATA;
}
