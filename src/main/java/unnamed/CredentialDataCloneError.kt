/*
 * Credential error type whose constructor always passes the fixed data-clone-error type string to
 * the yl4 base class.
 */
package unnamed

class CredentialDataCloneError : yl4 {
    constructor() : super(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DATA_CLONE_ERROR)

    companion object {
        @Suppress("ConstPropertyName")
        const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DATA_CLONE_ERROR =
            "androidx.credentials.TYPE_DATA_CLONE_ERROR"
    }
}
