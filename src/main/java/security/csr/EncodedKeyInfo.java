/*
 * Holds an EncryptedPrivateKeyInfo, such as the one PrivateKeyInfoEncoder.encode builds, and hands
 * it back either as the structure or as encoded bytes.
 */
package security.csr;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;

/**
 * Class representing an encoded key info with its associated AlgorithmIdentifier.
 */
public class EncodedKeyInfo
{
    private EncryptedPrivateKeyInfo keyInfo;

    public EncodedKeyInfo(EncryptedPrivateKeyInfo keyInfo)
    {
        this.keyInfo = keyInfo;
    }

    public byte[] getEncoded()
        throws IOException
    {
        return keyInfo.getEncoded();
    }

    public EncryptedPrivateKeyInfo getKeyInfo()
    {
        return keyInfo;
    }
}
