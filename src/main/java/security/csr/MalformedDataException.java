/*
 * IOException thrown when input cannot be read as a certification request; the two-argument form
 * keeps the underlying error for getCause.
 */
package security.csr;

import java.io.IOException;

public class MalformedDataException
    extends IOException
{
    private Throwable cause;

    public MalformedDataException(String msg, Throwable cause)
    {
        super(msg);

        this.cause = cause;
    }

    public Throwable getCause()
    {
        return cause;
    }

    public MalformedDataException(String s)
    {
        super(s);
    }
}
