/*
 * Gson request body that starts the Facebook sign-in for the given return URL.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FacebookLoginDto(
    @SerializedName("url") val url: String,
)

typealias FacebookInfo = FacebookLoginDto
