/*
 * Contract for turning one object into its encoded form, failing with EncoderException.
 */
package unnamed;

public interface ObjectEncoder {
    Object encode(Object value) throws EncoderException;
}
