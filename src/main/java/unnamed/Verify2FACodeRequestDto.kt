/*
 * Gson request body carrying a verification code under the JSON key "Code".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Verify2FACodeRequestDto(
    @SerializedName("Code")
    val code: String,
)
