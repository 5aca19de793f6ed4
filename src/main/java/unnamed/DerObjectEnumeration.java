/*
 * Reads DER-encoded objects from a byte array one at a time, always keeping one object read ahead
 * so hasMoreElements is just a null check.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public class DerObjectEnumeration implements Enumeration
{
    public final h1        parser;
    public b2        nextObject;

    public DerObjectEnumeration(byte[] encoding)
    {
        this.parser = new h1(encoding, true);
        this.nextObject = readNextObject();
    }

    @Override
    public boolean hasMoreElements()
    {
        return nextObject != null;
    }

    @Override
    public Object nextElement()
    {
        b2 o = nextObject;

        nextObject = readNextObject();

        return o;
    }

    public final b2 readNextObject()
    {
        try
        {
            return parser.readObject();
        }
        catch (IOException e)
        {
            // IOExceptions, including one from the first read in the constructor, are rethrown as
            // z1 with the cause kept.
            throw new z1("malformed DER construction: " + e, e);
        }
    }
}
