/*
 * Gson fills this from path_regex, method and action keys; only path is declared non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CaptchaRoutesDto(
    @SerializedName(value = "path_regex") val path: String,
    @SerializedName(value = "method") val method: String?,
    @SerializedName(value = "action") val action: String?
)
