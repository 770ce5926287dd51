/*
 * Wraps an ASN.1 sequence of capability entries and lets callers read them back as SMIMECapability
 * objects, either all of them or only those matching one identifier. getInstance accepts an
 * existing instance, a raw sequence, or a ContentInfo whose content holds the sequence as its
 * first element. toAsn1Primitive hands back the wrapped sequence unchanged, so encoding reuses the
 * parsed form instead of rebuilding it.
 */
package uaad;

import java.util.Enumeration;
import java.util.Vector;

import app.crypto.asn1.Asn1Object;
import app.crypto.asn1.ObjectId;
import app.crypto.asn1.SequenceValue;
import com.altatro.dict.UserSession;

import app.crypto.cms.ContentInfo;

import app.crypto.oids.OidConstants;

public class SMIMECapabilities extends Asn1Object {
    public static final ObjectId emptyOid = new ObjectId("");

    public static final ObjectId capAes128CbcOid = OidConstants.AES128_CBC;
    public static final ObjectId capAes192CbcOid = OidConstants.AES192_CBC;
    public static final ObjectId cap3DesCbcOid = OidConstants.DES_CBC;
    public static final ObjectId capRc2CbcOid = OidConstants.RC2_CBC;
    public static final ObjectId capRc5CbcOid = OidConstants.RC5_CBC;

    private SequenceValue sequence;

    public static SMIMECapabilities getInstance(Object instance) {
        // A null argument returns null here, which also keeps the error message below from
        // dereferencing it.
        if (instance == null || instance instanceof SMIMECapabilities) {
            return (SMIMECapabilities) instance;
        } else if (instance instanceof SequenceValue) {
            return new SMIMECapabilities((SequenceValue) instance);
        } else if (instance instanceof ContentInfo) {
            // Only the first object of the content is used. If it is not a SequenceValue, the cast
            // throws ClassCastException.
            return new SMIMECapabilities(
                    (SequenceValue) ((ContentInfo) instance).getContent().getObjectAt(0));
        }
        throw new IllegalArgumentException("unknown object in factory: " + instance.getClass().getName());
    }

    public SMIMECapabilities(SequenceValue sequence) {
        this.sequence = sequence;
    }

    @Override
    public UserSession toAsn1Primitive() {
        return sequence;
    }

    /**
     * Walks the whole sequence on every call and builds a fresh Vector, and a null oid means no
     * filter. An element that SMIMECapability.getInstance cannot convert throws
     * IllegalArgumentException.
     */
    public Vector getCapabilitiesByOid(ObjectId oid) {
        Enumeration en = sequence.getObjects();
        Vector list = new Vector();

        if (oid == null) {
            while (en.hasMoreElements()) {
                list.addElement(SMIMECapability.getInstance(en.nextElement()));
            }
        } else {
            while (en.hasMoreElements()) {
                SMIMECapability cap = SMIMECapability.getInstance(en.nextElement());

                // Matches by ObjectId.equals on each entry's identifier. For example, entries A,
                // B, A queried with A return two capabilities in sequence order.
                if (oid.equals(cap.getCapabilityId())) {
                    list.addElement(cap);
                }
            }
        }

        return list;
    }
}
