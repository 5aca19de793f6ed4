/*
 * Marks an Android keystore key spec builder so that the key is requested as StrongBox-backed.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyStoreHelper {

    public static void enableStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
