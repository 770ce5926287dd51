/*
 * Wraps a PKCS#10 certification request structure from Bouncy Castle, built either from an
 * already-parsed object or from raw bytes through parseRequest. The getters read the subject,
 * public key, attributes and signature straight off the wrapped request, and equality and hashing
 * delegate to it. isSignatureValid encodes the request info and feeds it to a verifier that the
 * caller's provider creates for the request's own signature algorithm.
 */
package security.csr;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;

/**
 * Certification Request - handling class.
 */
public class CertificationRequest
{
    /**
     * Zero-length array shared by every caller that finds no attributes, so the attribute getters
     * never return null; having no elements, it cannot be altered through that sharing.
     */
    private static org.bouncycastle.asn1.pkcs.Attribute[] NO_ATTRIBUTES = new org.bouncycastle.asn1.pkcs.Attribute[0];

    /**
     * The wrapped structure that every getter reads from; the constructor stores it as given, with
     * no null check.
     */
    private org.bouncycastle.asn1.pkcs.CertificationRequest           request;

    public CertificationRequest(org.bouncycastle.asn1.pkcs.CertificationRequest request)
    {
        this.request = request;
    }

    /**
     * fromByteArray can throw IOException on a bad encoding, and that passes through unchanged;
     * the two catches cover getInstance rejecting a well-formed object of the wrong shape, and
     * turn it into MalformedDataException.
     */
    private static org.bouncycastle.asn1.pkcs.CertificationRequest parseRequest(byte[] certificationRequest)
        throws IOException
    {
        try
        {
            return org.bouncycastle.asn1.pkcs.CertificationRequest.getInstance(ASN1Primitive.fromByteArray(certificationRequest));
        }
        catch (ClassCastException e)
        {
            throw new MalformedDataException("malformed data: " + e.getMessage(), e);
        }
        catch (IllegalArgumentException e)
        {
            throw new MalformedDataException("malformed data: " + e.getMessage(), e);
        }
    }

    public boolean equals(
        Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof CertificationRequest))
        {
            return false;
        }

        CertificationRequest other = (CertificationRequest)o;

        // Two wrappers are equal when their wrapped ASN.1 requests are equal, which keeps this
        // consistent with hashCode below.
        return this.getRequest().equals(other.getRequest());
    }

    public int hashCode()
    {
        return this.getRequest().hashCode();
    }

    /**
     * Returns the requested attributes for the request.
     *
     * @return an array of org.bouncycastle.asn1.pkcs.Attribute objects.
     */
    public org.bouncycastle.asn1.pkcs.Attribute[] getAttributes()
    {
        ASN1Set attrSet = request.getCertificationRequestInfo().getAttributes();
        // The attribute set is optional in the request info, so a null set is reported as no
        // attributes rather than failing.
        if (attrSet == null)
        {
            return NO_ATTRIBUTES;
        }

        org.bouncycastle.asn1.pkcs.Attribute[] attributes = new org.bouncycastle.asn1.pkcs.Attribute[attrSet.size()];

        // Each set element is converted with Attribute.getInstance, and the result keeps the set's
        // order.
        for (int i = 0; i != attrSet.size(); i++)
        {
            attributes[i] = org.bouncycastle.asn1.pkcs.Attribute.getInstance(attrSet.getObjectAt(i));
        }

        return attributes;
    }

    /**
     * Return an array of attributes with the corresponding oid.
     *
     * @param oid  the OID of interest.
     * @return array of attributes matching oid.
     */
    public org.bouncycastle.asn1.pkcs.Attribute[] getAttributesByOid(ASN1ObjectIdentifier oid)
    {
        ASN1Set attrSet = request.getCertificationRequestInfo().getAttributes();
        if (attrSet == null)
        {
            return NO_ATTRIBUTES;
        }

        List list = new ArrayList();

        for (int i = 0; i != attrSet.size(); i++)
        {
            org.bouncycastle.asn1.pkcs.Attribute a = org.bouncycastle.asn1.pkcs.Attribute.getInstance(attrSet.getObjectAt(i));

            // Only the attribute type OID is compared, so several attributes with the same OID are
            // all returned, in set order.
            if (a.getAttrType().equals(oid))
            {
                list.add(a);
            }
        }

        // No match returns the shared empty array rather than a new zero-length one.
        if (list.size() == 0)
        {
            return NO_ATTRIBUTES;
        }

        return (org.bouncycastle.asn1.pkcs.Attribute[])list.toArray(new org.bouncycastle.asn1.pkcs.Attribute[list.size()]);
    }

    /**
     * Return the encoding of this object.
     *
     * @return a byte array
     * @throws IOException if the encoding fails.
     */
    public byte[] getEncoded()
        throws IOException
    {
        return request.getEncoded();
    }

    public byte[] getSignature()
    {
        // Returns the signature bit string's octets.
        return request.getSignature().getOctets();
    }

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getSignatureAlgorithm()
    {
        return request.getSignatureAlgorithm();
    }

    public org.bouncycastle.asn1.x500.X500Name getSubjectName()
    {
        // The subject from the request info is converted to an X500Name on each call.
        return org.bouncycastle.asn1.x500.X500Name.getInstance(request.getCertificationRequestInfo().getSubject());
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo()
    {
        return request.getCertificationRequestInfo().getSubjectPublicKeyInfo();
    }

    /**
     * Return whether or not the signature on the request is valid.
     *
     * @param verifierProvider a provider that can generate a verifier for the request signature.
     * @return true if the signature is valid, false otherwise.
     * @throws SignatureVerificationException if the signature cannot be processed.
     */
    public boolean isSignatureValid(org.bouncycastle.operator.ContentVerifierProvider verifierProvider)
        throws SignatureVerificationException
    {
        // The signature covers only the encoding of the request info, not the algorithm or the
        // signature fields.
        org.bouncycastle.asn1.ASN1Object cri = request.getCertificationRequestInfo();
        org.bouncycastle.operator.ContentVerifier verifier;

        try
        {
            // The verifier is chosen by the algorithm recorded in the request itself, not by the
            // caller.
            verifier = verifierProvider.get(request.getSignatureAlgorithm());

            OutputStream sOut = verifier.getOutputStream();

            sOut.write(cri.getEncoded());

            // The stream is closed before verify is called, and verify runs outside the try, so
            // its own exceptions are not wrapped.
            sOut.close();
        }
        catch (Exception e)
        {
            // Any failure from the provider, the write or the close becomes a
            // SignatureVerificationException that keeps the original cause.
            throw new SignatureVerificationException("unable to process signature: " + e.getMessage(), e);
        }

        return verifier.verify(request.getSignature().getOctets());
    }


    public org.bouncycastle.asn1.pkcs.CertificationRequest getRequest()
    {
        return request;
    }

    public CertificationRequest(byte[] certificationRequest)
        throws IOException
    {
        // The bytes are parsed before delegating, so bad input fails here with an IOException,
        // usually MalformedDataException.
        this(parseRequest(certificationRequest));
    }
}
