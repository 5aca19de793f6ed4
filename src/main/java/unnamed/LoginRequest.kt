/*
 * Gson request body of the password login: the user's login (email) and password, plus the
 * device-fingerprint header map that the login sends inside the body.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("login") val login: String,
    @SerializedName("password") val password: String,
    @SerializedName("headers") val headers: Map<String, String>? = null,
)
