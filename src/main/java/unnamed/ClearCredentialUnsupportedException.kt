/*
 * Credential error with a fixed type string; the optional message is passed to ErrorBase along
 * with it.
 */
package unnamed

class ClearCredentialUnsupportedException(errorMessage: CharSequence? = null) :
    ErrorBase(TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION, errorMessage) {
    internal companion object {

        const val TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION =
            "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"
    }
}
