package app.crypto.agreement;

import java.math.BigInteger;

import u680.OooOO0;

import u71f.o00oO0o;
import u71f.o0ooOOo;

import ue24.OooO0o;
import ue24.OooOOO;

/**
 * Elliptic curve Diffie-Hellman agreement: the agreed value is derived from
 * the other party's public point multiplied by the own private value.
 */
public class EcdhAgreement
    implements OooO0o
{
    /**
     * Set by ʻ. Calling ʼ before ʻ throws NullPointerException.
     */
    private o00oO0o key;

    @Override
    public void ʻ(OooOOO param)
    {
        this.key = (o00oO0o)param;
    }

    /**
     * Calculate the agreement between two parties.
     *
     * @param pubKey The public key of the other party.
     * @return The agreed value.
     */
    @Override
    public BigInteger ʼ(OooOOO pubKey)
    {
        // A key of any other type makes this cast throw ClassCastException.
        o0ooOOo pub = (o0ooOOo)pubKey;
        OooOO0 P = pub.ʽ().ˋ(key.ʽ());

        if (P.ˊ())
        {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }

        return P.ˆ().ˎ();
    }
}
