/*
 * Checked exception for a signature that cannot be processed; the two-argument constructor stores
 * the underlying error, which getCause returns.
 */
package security.csr;

public class SignatureVerificationException
    extends Exception
{
    private Throwable cause;

    public SignatureVerificationException(String msg, Throwable cause)
    {
        super(msg);

        this.cause = cause;
    }

    public Throwable getCause()
    {
        return cause;
    }

    public SignatureVerificationException(String s)
    {
        super(s);
    }
}
