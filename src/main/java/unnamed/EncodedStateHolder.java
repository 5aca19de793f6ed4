/*
 * Exposes an object's state as an encoded byte array.
 */
package unnamed;

public interface EncodedStateHolder {
    byte[] getEncodedState();
}
