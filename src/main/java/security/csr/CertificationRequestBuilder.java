package security.csr;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSet;

/**
 * builder for creating CertificationRequest objects.
 */
public class CertificationRequestBuilder
{
    private org.bouncycastle.asn1.x500.X500Name subjectName;
    private SubjectPublicKeyInfo publicKeyInfo;
    /**
     * Keeps insertion order. Repeated types are not merged, so each add call yields a separate
     * attribute entry.
     */
    private List attributes = new ArrayList();

    /**
     * Create a builder for certification requests using attributes.
     *
     * @param subjectName    subject for the generated request.
     * @param publicKeyInfo  public key info for the request.
     */
    public CertificationRequestBuilder(org.bouncycastle.asn1.x500.X500Name subjectName, SubjectPublicKeyInfo publicKeyInfo)
    {
        this.subjectName = subjectName;
        this.publicKeyInfo = publicKeyInfo;
    }

    /**
     * Add an attribute requested attribute.
     *
     * @param type the type of the attribute.
     * @param value the value of the attribute.
     * @return the current builder instance.
     */
    public CertificationRequestBuilder addAttribute(ASN1ObjectIdentifier type, org.bouncycastle.asn1.ASN1Object value)
    {
        // A single value is wrapped in an o00O0O0 set of one, so it is stored in the same form as
        // the multi-value variant.
        attributes.add(new org.bouncycastle.asn1.pkcs.Attribute(type, new DERSet(value)));
        return this;
    }

    /**
     * Add an attribute with multiple values.
     *
     * @param type the type of the attribute.
     * @param values the values of the attribute.
     * @return the current builder instance.
     */
    public CertificationRequestBuilder addAttributes(ASN1ObjectIdentifier type, org.bouncycastle.asn1.ASN1Object[] values)
    {
        attributes.add(new org.bouncycastle.asn1.pkcs.Attribute(type, new DERSet(values)));
        return this;
    }

    public CertificationRequest sign(org.bouncycastle.operator.ContentSigner signer)
    {
        org.bouncycastle.asn1.pkcs.CertificationRequestInfo    requestInfo;

        // With no attributes, null is passed rather than an empty set. getAttributes on the result
        // then returns NO_ATTRIBUTES.
        if (!attributes.isEmpty())
        {
            org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

            for (Iterator it = attributes.iterator(); it.hasNext();)
            {
                v.add(org.bouncycastle.asn1.pkcs.Attribute.getInstance(it.next()));
            }

            requestInfo = new org.bouncycastle.asn1.pkcs.CertificationRequestInfo(subjectName, publicKeyInfo, new DERSet(v));
        }
        else
        {
            requestInfo = new org.bouncycastle.asn1.pkcs.CertificationRequestInfo(subjectName, publicKeyInfo, null);
        }

        try
        {
            OutputStream sOut = signer.getOutputStream();

            // The signer receives exactly the encoding of requestInfo, the same bytes
            // isSignatureValid later feeds to the verifier.
            sOut.write(requestInfo.getEncoded());

            sOut.close();

            // getSignature is read only after the stream is closed, so the signer has seen all
            // input.
            return new CertificationRequest(new org.bouncycastle.asn1.pkcs.CertificationRequest(requestInfo,
                                                         signer.getAlgorithmIdentifier(), new DERBitString(signer.getSignature())));
        }
        catch (IOException e)
        {
            // The IOException is not chained; only this message is reported.
            throw new IllegalStateException("cannot produce certification request signature");
        }
    }
}
