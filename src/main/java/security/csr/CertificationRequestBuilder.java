package security.csr;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import u933.o000O0o;

import ua32.Oooo0;
import ua32.o000Oo0;
import ua32.o00O0O0;

/**
 * builder for creating CertificationRequest objects.
 */
public class CertificationRequestBuilder
{
    private u4ec.OooO0o subjectName;
    private o000O0o publicKeyInfo;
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
    public CertificationRequestBuilder(u4ec.OooO0o subjectName, o000O0o publicKeyInfo)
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
    public CertificationRequestBuilder addAttribute(Oooo0 type, ua32.OooO0o value)
    {
        // A single value is wrapped in an o00O0O0 set of one, so it is stored in the same form as
        // the multi-value variant.
        attributes.add(new ud35.OooO00o(type, new o00O0O0(value)));
        return this;
    }

    /**
     * Add an attribute with multiple values.
     *
     * @param type the type of the attribute.
     * @param values the values of the attribute.
     * @return the current builder instance.
     */
    public CertificationRequestBuilder addAttributes(Oooo0 type, ua32.OooO0o[] values)
    {
        attributes.add(new ud35.OooO00o(type, new o00O0O0(values)));
        return this;
    }

    public CertificationRequest sign(u6a1.OooO0OO signer)
    {
        ud35.OooO    requestInfo;

        // With no attributes, null is passed rather than an empty set. getAttributes on the result
        // then returns NO_ATTRIBUTES.
        if (!attributes.isEmpty())
        {
            ua32.OooO v = new ua32.OooO();

            for (Iterator it = attributes.iterator(); it.hasNext();)
            {
                v.ʻ(ud35.OooO00o.ˏ(it.next()));
            }

            requestInfo = new ud35.OooO(subjectName, publicKeyInfo, new o00O0O0(v));
        }
        else
        {
            requestInfo = new ud35.OooO(subjectName, publicKeyInfo, null);
        }

        try
        {
            OutputStream sOut = signer.ʼ();

            // The signer receives exactly the encoding of requestInfo, the same bytes
            // isSignatureValid later feeds to the verifier.
            sOut.write(requestInfo.ˆ());

            sOut.close();

            // getSignature is read only after the stream is closed, so the signer has seen all
            // input.
            return new CertificationRequest(new ud35.OooO0o(requestInfo,
                                                         signer.ʻ(), new o000Oo0(signer.getSignature())));
        }
        catch (IOException e)
        {
            // The IOException is not chained; only this message is reported.
            throw new IllegalStateException("cannot produce certification request signature");
        }
    }
}
