package app.crypto.agreement;

import java.math.BigInteger;

import u680.OooOO0;

import u71f.o00Oo0;
import u71f.o00oO0o;
import u71f.o0ooOOo;

import ue24.OooO0o;
import ue24.OooOOO;

public class EcMqvAgreement implements OooO0o
{
    /**
     * Assigned in ʻ, and must be set before ʼ runs.
     */
    o00oO0o key;

    @Override
    public void ʻ(OooOOO param)
    {
        this.key = (o00oO0o)param;
    }

    @Override
    public BigInteger ʼ(OooOOO pubKey)
    {
        o0ooOOo 另一方公钥 = (o0ooOOo)pubKey;

        // The domain parameters come from the peer's key, not from key.
        o00Oo0 params = 另一方公钥.ʼ();
        // The private value is scaled by the curve parameter before multiplying the point.
        OooOO0 z = 另一方公钥.ʽ().ˋ(params.ʽ().multiply(key.ʽ()));
        if (z.ˊ())
        {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDHC");
        }
        return z.ˆ().ˎ();
    }
}
