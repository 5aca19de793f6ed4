/*
 * Exposes a key's encoded bytes; the encoding may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface EncodedKeyHolder {

  public byte[] getEncoded() throws IOException;
}
