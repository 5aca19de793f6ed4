/*
 * Gson answer of the dynamic-registration calls; the hash it carries is sent back with every later
 * step of the same registration.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("registrationHash") val registrationHash: String?,
) {
    fun toDomainModel(): RegistrationStepData = RegistrationStepData()
}
