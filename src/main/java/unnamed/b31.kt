/*
 * Base type for credential request options, holding the request id, type string and candidate
 * query bundle. createFrom builds the concrete option that matches the type.
 */
package unnamed

import android.os.Bundle

abstract class b31
internal constructor(
    /**
     * The request id of this option.
     */
    val id: String,

    /**
     * The credential type requested.
     */
    val type: String,

    /**
     * The full request candidate query data for this type request.
     */
    val candidateQueryData: Bundle
) {

    companion object {
        @Suppress("deprecation")
        @JvmStatic
        internal fun createFrom(
            id: String,
            type: String,
            candidateQueryData: Bundle
        ): b31 {
            // Password and public-key types are parsed from the bundle by their own classes; any
            // other type string falls back to GenericCredentialOption with the raw bundle.
            return when (type) {
                "android.credentials.TYPE_PASSWORD_CREDENTIAL" ->
                    PasswordCredentialOption.createFrom(candidateQueryData, id)

                "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" ->
                    PublicKeyCredentialOption.createFrom(candidateQueryData, id)

                else -> GenericCredentialOption(id, type, candidateQueryData)
            }
        }
    }
}
