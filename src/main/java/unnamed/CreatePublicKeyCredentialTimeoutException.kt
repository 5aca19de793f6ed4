/*
 * Exception for passkey creation timeouts that passes its fixed type string to
 * TypedCredentialException, so callers can match on the type.
 */
package unnamed

/**
 * Thrown when a create passkey operation has timed out.
 */
class CreatePublicKeyCredentialTimeoutException : TypedCredentialException(
    TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_TIMEOUT_ERROR) {
        companion object {
            /**
             * The error type value for when a create passkey operation has timed out.
             */
            const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_TIMEOUT_ERROR = "androidx.credentials.TYPE_TIMEOUT_ERROR"
        }
}
