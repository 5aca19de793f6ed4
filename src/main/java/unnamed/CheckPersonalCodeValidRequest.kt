/*
 * Gson request body carrying one personal code to be checked.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CheckPersonalCodeValidRequest(
    @SerializedName("personal_code")
    val personal_code: String,
)
