package security.csr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import u6a1.o0ooOOo;

import ud35.OooOOO;
import ud35.o00oO0o;

/**
 * General encoder for PrivateKeyInfo types.
 */
public class PrivateKeyInfoEncoder
{
    private o00oO0o privateKeyInfo;

    /**
     * Base constructor.
     *
     * @param privateKeyInfo a PrivateKeyInfo structure.
     */
    public PrivateKeyInfoEncoder(o00oO0o privateKeyInfo)
    {
        this.privateKeyInfo = privateKeyInfo;
    }

    /**
     * Generate an encoded PrivateKeyInfo using the passed in encoder.
     *
     * @param fieldEncoder a field encoder.
     * @return an EncodedKeyInfo wrapping a PrivateKeyInfo.
     */
    public EncodedKeyInfo encode(o0ooOOo fieldEncoder)
    {
        try
        {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            // Bytes reach bOut only through the stream wrapped by the field encoder.
            OutputStream fOut = fieldEncoder.ʼ(bOut);

            fOut.write(privateKeyInfo.ˈ());
            // fOut must be closed before bOut is read, or the encoder's output may not all be in
            // bOut.
            fOut.close();

            return new EncodedKeyInfo(new OooOOO(fieldEncoder.ʻ(), bOut.toByteArray()));
        }
        catch (IOException e)
        {
            // The IOException is not chained, so only this fixed message reaches the caller.
            throw new IllegalStateException("cannot encode privateKeyInfo");
        }
    }
}
