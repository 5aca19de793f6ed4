/*
 * Gson request body of the Google token sign-in: the Google ID token and the device-fingerprint
 * header map.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GoogleSignInDto(
    @SerializedName("token") val token: String,
    @SerializedName("headers") val headers: Map<String, String>?,
)

typealias GoogleSignInRequest = GoogleSignInDto
