/*
 * Gson request body of the phone-number validator: the number to check.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PhoneDto(
    @SerializedName("phone") val phone: String,
)

typealias PhoneNumberValidationRequest = PhoneDto
