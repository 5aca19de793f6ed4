/*
 * Byte-array wrapper whose one-argument constructor passes true as the referenceArray flag to the
 * base.
 */
package unnamed;

public class ByteArrayInput extends ByteArrayBase {

    public ByteArrayInput(byte[] data, boolean referenceArray) {
        super(data, referenceArray);
    }

    public ByteArrayInput(byte[] data) {
        this(data, true);
    }

}
