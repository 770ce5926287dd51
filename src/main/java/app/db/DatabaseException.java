/*
 * Checked exception carrying a message for database helper failures.
 */
package app.db;

public class DatabaseException extends Exception
{
    private static final long serialVersionUID = 5502128780973894350L;

    public DatabaseException(String detailMessage)
    {
        super(detailMessage);
    }
}
