/*
 * Turns a CryptoRequest into an Android BiometricPrompt.CryptoObject and reads its operation
 * handle. Each nested singleton wraps one family of platform calls, and wrapForBiometricPrompt
 * chooses among them.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricCryptoWrapper {
    public static final BiometricCryptoWrapper INSTANCE = new BiometricCryptoWrapper();

    /**
     * Builds a CryptoObject from a Signature, Mac or Cipher.
     */
    public static final class CryptoObjectFactory {
        public static final CryptoObjectFactory INSTANCE = new CryptoObjectFactory();

        public final BiometricPrompt.CryptoObject create(Signature signature) {
            return new BiometricPrompt.CryptoObject(signature);
        }

        public final BiometricPrompt.CryptoObject create(Mac mac) {
            return new BiometricPrompt.CryptoObject(mac);
        }

        public final BiometricPrompt.CryptoObject create(Cipher cipher) {
            return new BiometricPrompt.CryptoObject(cipher);
        }
    }

    /**
     * Builds a CryptoObject from an IdentityCredential; it is reached only on API level 30 or
     * higher.
     */
    public static final class IdentityCryptoFactory {
        public static final IdentityCryptoFactory INSTANCE = new IdentityCryptoFactory();

        public final BiometricPrompt.CryptoObject create(IdentityCredential identityCredential) {
            return new BiometricPrompt.CryptoObject(identityCredential);
        }
    }

    public static final class OperationHandleReader {
        public static final OperationHandleReader INSTANCE = new OperationHandleReader();

        public final long getOperationHandle(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getOperationHandle();
        }
    }

    /**
     * Returns 0 when the request is null or holds nothing that can be wrapped.
     */
    public final long getOperationHandle(CryptoRequest request) {
        BiometricPrompt.CryptoObject cryptoObject = wrapForBiometricPrompt(request);
        if (cryptoObject != null) {
            return OperationHandleReader.INSTANCE.getOperationHandle(cryptoObject);
        }
        return 0L;
    }

    /**
     * Tries cipher, then signature, then Mac, then identity credential, and wraps the first one
     * present, so a request holding several wraps only the cipher.
     */
    public final BiometricPrompt.CryptoObject wrapForBiometricPrompt(CryptoRequest request) {
        IdentityCredential identityCredential;
        BiometricPrompt.CryptoObject cryptoObject = null;
        if (request == null) {
            return null;
        }
        Cipher cipher = request.getCipher();
        if (cipher != null) {
            return CryptoObjectFactory.INSTANCE.create(cipher);
        }
        Signature signature = request.getSignature();
        if (signature != null) {
            return CryptoObjectFactory.INSTANCE.create(signature);
        }
        Mac mac = request.getMac();
        if (mac != null) {
            return CryptoObjectFactory.INSTANCE.create(mac);
        }
        // The identity credential is ignored below API level 30; a request holding nothing else
        // yields null.
        if (Build.VERSION.SDK_INT >= 30 && (identityCredential = request.getIdentityCredential()) != null) {
            return IdentityCryptoFactory.INSTANCE.create(identityCredential);
        }
        return cryptoObject;
    }
}
