/*
 * A credential exception for a cancelled request. Both constructors pass the same fixed type
 * string to CredentialException and differ only in whether a message is supplied.
 */
package unnamed

/**
 * Exception raised when the user cancels a credential request.
 */
class GetCredentialCancellationException : CredentialException {
    /**
     * Creates an instance without an error message.
     */
    constructor() : super(
        type = TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION,
        errorMessage = null,
    )

    /**
     * Creates an instance with an optional error message.
     */
    constructor(
        errorMessage: CharSequence? = null,
    ) : super(
        type = TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION,
        errorMessage = errorMessage,
    )

    companion object {
        // JvmField exposes the type string to Java as a plain static field instead of a getter.
        @JvmField
        public val TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION =
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
    }
}
