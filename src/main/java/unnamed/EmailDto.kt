/*
 * Gson request body of the email validator: the address to check.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EmailDto(
    @SerializedName("email") val email: String,
)

typealias ValidatorModel = EmailDto
