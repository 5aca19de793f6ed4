/*
 * Gson answer of the (biometric) verification-session calls for the Garsavex SDK; the app reads
 * the session's url, where the verification runs.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ValidationSession(
    @SerializedName("url") val url: String? = null,
) {
    fun toDomainModel(): GarsavexSession = GarsavexSession(url)
}
