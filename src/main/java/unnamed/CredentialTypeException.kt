/*
 * Credential exception that refuses an empty type; its factory sends public-key DOM types to dj6
 * and wraps every other type in ig6.
 */
package unnamed

/**
 * Credential exception carrying a non-empty type string.
 */
open class CredentialTypeException @JvmOverloads constructor(
    override val type: String,
    errorMessage: CharSequence? = null,
) : jg6(type, errorMessage) {

    init {
        // A type of "" throws IllegalArgumentException during construction.
        require(type.isNotEmpty()) { "type must not be empty" }
    }

    companion object {
        /**
         * Creates exception from type and message.
         * Types of the public key credential DOM exception are delegated to that exception's factory;
         * any other type produces a custom exception.
         */
        @JvmStatic
        fun createFrom(type: String, msg: String?): jg6 =
            try {
                // Any type that begins with this prefix, longer subtypes included, goes to dj6.
                if (!type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                    throw o66()
                }
                dj6.createFrom(type, msg)
            } catch (e: o66) {
                // Reached both for other types and when dj6 itself throws o66.
                ig6(type, msg)
            }
    }
}
