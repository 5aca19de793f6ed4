/*
 * Gson answer of the personal-code check: whether the code is valid and, in result, the gender and
 * date of birth the code encodes.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PersonalIdValidationResponse(
    @SerializedName("valid") val valid: Boolean,
    @SerializedName("result") val result: Result,
) {
    data class Result(
        @SerializedName("gender") val gender: String?,
        @SerializedName("dateOfBirth") val dateOfBirth: String?,
    )
}

typealias PersonalCodeValidationRequest = CheckPersonalCodeValidRequest
