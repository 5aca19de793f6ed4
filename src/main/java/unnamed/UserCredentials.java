/*
 * Exposes a password together with its user principal.
 */
package unnamed;

import java.security.Principal;

public interface UserCredentials {
    String getPassword();

    Principal getUserPrincipal();
}
