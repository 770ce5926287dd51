package security.csr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.operator.OutputEncryptor;

import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

/**
 * General encoder for PrivateKeyInfo types.
 */
public class PrivateKeyInfoEncoder
{
    private PrivateKeyInfo privateKeyInfo;

    /**
     * Base constructor.
     *
     * @param privateKeyInfo a PrivateKeyInfo structure.
     */
    public PrivateKeyInfoEncoder(PrivateKeyInfo privateKeyInfo)
    {
        this.privateKeyInfo = privateKeyInfo;
    }

    /**
     * Generate an encoded PrivateKeyInfo using the passed in encoder.
     *
     * @param fieldEncoder a field encoder.
     * @return an EncodedKeyInfo wrapping a PrivateKeyInfo.
     */
    public EncodedKeyInfo encode(OutputEncryptor fieldEncoder)
    {
        try
        {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            // Bytes reach bOut only through the stream wrapped by the field encoder.
            OutputStream fOut = fieldEncoder.getOutputStream(bOut);

            fOut.write(privateKeyInfo.getEncoded());
            // fOut must be closed before bOut is read, or the encoder's output may not all be in
            // bOut.
            fOut.close();

            return new EncodedKeyInfo(new EncryptedPrivateKeyInfo(fieldEncoder.getAlgorithmIdentifier(), bOut.toByteArray()));
        }
        catch (IOException e)
        {
            // The IOException is not chained, so only this fixed message reaches the caller.
            throw new IllegalStateException("cannot encode privateKeyInfo");
        }
    }
}
