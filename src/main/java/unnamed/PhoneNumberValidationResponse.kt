/*
 * Gson answer of the phone-number validator: whether the number is already registered and
 * whether it is badly formatted.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PhoneNumberValidationResponse(
    @SerializedName("exists") val exists: Boolean,
    @SerializedName("invalidFormat") val invalidFormat: Boolean,
)
