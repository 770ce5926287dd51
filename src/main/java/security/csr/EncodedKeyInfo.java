package security.csr;

import java.io.IOException;

import ud35.OooOOO;

/**
 * Class representing an encoded key info with its associated AlgorithmIdentifier.
 */
public class EncodedKeyInfo
{
    private OooOOO keyInfo;

    public EncodedKeyInfo(OooOOO keyInfo)
    {
        this.keyInfo = keyInfo;
    }

    public byte[] getEncoded()
        throws IOException
    {
        // Encoding is delegated to the wrapped keyInfo, and its IOException propagates unchanged.
        return keyInfo.ˈ();
    }

    public OooOOO getKeyInfo()
    {
        return keyInfo;
    }
}
