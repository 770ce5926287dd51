package security.csr;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import u933.o000O0o;

import ua32.Oooo0;
import ua32.Oooo000;
import ua32.o00oO0o;

/**
 * Certification Request - handling class.
 */
public class CertificationRequest
{
    /**
     * Shared zero-length result for every "no attributes" case. Being empty, it cannot be altered
     * through a returned reference.
     */
    private static ud35.OooO00o[] NO_ATTRIBUTES = new ud35.OooO00o[0];

    private ud35.OooO0o           request;

    public CertificationRequest(ud35.OooO0o request)
    {
        this.request = request;
    }

    /**
     * ClassCastException and IllegalArgumentException from parsing both become
     * MalformedDataException, an IOException, so callers handle one checked type.
     */
    private static ud35.OooO0o parseRequest(byte[] certificationRequest)
        throws IOException
    {
        try
        {
            return ud35.OooO0o.ˎ(Oooo000.ˏ(certificationRequest));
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

        // equals and hashCode both delegate to the wrapped request, which keeps them consistent.
        return this.getRequest().equals(other.getRequest());
    }

    public int hashCode()
    {
        return this.getRequest().hashCode();
    }

    /**
     * Returns the requested attributes for the request.
     *
     * @return an array of ud35.OooO00o objects.
     */
    public ud35.OooO00o[] getAttributes()
    {
        o00oO0o attrSet = request.ˋ().ˋ();
        // The set is null when the request was built without attributes.
        if (attrSet == null)
        {
            return NO_ATTRIBUTES;
        }

        ud35.OooO00o[] attributes = new ud35.OooO00o[attrSet.ⁱ()];

        // Array length equals the set size, and order follows the set.
        for (int i = 0; i != attrSet.ⁱ(); i++)
        {
            attributes[i] = ud35.OooO00o.ˏ(attrSet.ᴵ(i));
        }

        return attributes;
    }

    /**
     * Return an array of attributes with the corresponding oid.
     *
     * @param oid  the OID of interest.
     * @return array of attributes matching oid.
     */
    public ud35.OooO00o[] getAttributesByOid(Oooo0 oid)
    {
        o00oO0o attrSet = request.ˋ().ˋ();
        if (attrSet == null)
        {
            return NO_ATTRIBUTES;
        }

        List list = new ArrayList();

        for (int i = 0; i != attrSet.ⁱ(); i++)
        {
            ud35.OooO00o a = ud35.OooO00o.ˏ(attrSet.ᴵ(i));

            // Matches by equals on each attribute's type. Zero matches return the shared
            // NO_ATTRIBUTES rather than a new empty array.
            if (a.ˋ().equals(oid))
            {
                list.add(a);
            }
        }

        if (list.size() == 0)
        {
            return NO_ATTRIBUTES;
        }

        return (ud35.OooO00o[])list.toArray(new ud35.OooO00o[list.size()]);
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
        return request.ˈ();
    }

    public byte[] getSignature()
    {
        return request.ˏ().י();
    }

    public u933.OooO0O0 getSignatureAlgorithm()
    {
        return request.ˑ();
    }

    public u4ec.OooO0o getSubjectName()
    {
        return u4ec.OooO0o.ˎ(request.ˋ().ˏ());
    }

    public o000O0o getSubjectPublicKeyInfo()
    {
        return request.ˋ().ˑ();
    }

    /**
     * Return whether or not the signature on the request is valid.
     *
     * @param verifierProvider a provider that can generate a verifier for the request signature.
     * @return true if the signature is valid, false otherwise.
     * @throws SignatureVerificationException if the signature cannot be processed.
     */
    public boolean isSignatureValid(u6a1.OooO verifierProvider)
        throws SignatureVerificationException
    {
        ua32.OooO0o cri = request.ˋ();
        u6a1.OooO0o verifier;

        try
        {
            // Any failure while obtaining or feeding the verifier, including runtime exceptions,
            // becomes SignatureVerificationException. A bad signature instead yields false.
            verifier = verifierProvider.ʻ(request.ˑ());

            OutputStream sOut = verifier.ʼ();

            sOut.write(cri.ˆ());

            sOut.close();
        }
        catch (Exception e)
        {
            throw new SignatureVerificationException("unable to process signature: " + e.getMessage(), e);
        }

        // This call is outside the try, so anything it throws is not wrapped.
        return verifier.ʽ(request.ˏ().י());
    }


    public ud35.OooO0o getRequest()
    {
        return request;
    }

    /**
     * Structurally wrong input surfaces as MalformedDataException, not as ClassCastException or
     * IllegalArgumentException.
     */
    public CertificationRequest(byte[] certificationRequest)
        throws IOException
    {
        this(parseRequest(certificationRequest));
    }
}
