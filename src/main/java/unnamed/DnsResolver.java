/*
 * Maps a host name string to one InetAddress, or fails with IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;

public interface DnsResolver {
    InetAddress resolve(String str) throws IOException;
}
