/*
 * IOException that carries an IllegalArgumentException cause in its own field, which getCause
 * returns; the message-only constructor leaves it null.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException
        extends IOException
{
    public IllegalArgumentException cause;

    public WrappedIOException(IllegalArgumentException cause, String message)
    {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause()
    {
        return this.cause;
    }

    public WrappedIOException(String message)
    {
        super(message);
    }
}
