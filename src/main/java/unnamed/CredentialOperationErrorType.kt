/*
 * Defines a credential error type that is identified by the operation-error string declared in its
 * companion.
 */
package unnamed

/**
 * Error type for operation errors of public key credential creation.
 */
class CredentialOperationErrorType : CredentialErrorType(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_OPERATION_ERROR) {
    companion object {
        const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_OPERATION_ERROR =
            "androidx.credentials.TYPE_OPERATION_ERROR"
    }
}
