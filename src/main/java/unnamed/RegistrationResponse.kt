/*
 * Gson body of the dynamic-registration calls, both ways: the registration's id, the hash that is
 * sent back with every later step of the same registration, the step, and once the registration
 * has made a player, that player's id; rejectReason says why the server refused the registration.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("registrationId") val registrationId: String? = null,
    @SerializedName("registrationHash") val registrationHash: String?,
    @SerializedName("stepData") val stepData: StepDataDto? = null,
    @SerializedName("playerId") val playerId: Long? = null,
    @SerializedName("rejectReason") val rejectReason: String? = null,
) {
    fun toDomainModel(): RegistrationStepData = RegistrationStepData(
        registrationId = registrationId.orEmpty(),
        stepData = requireNotNull(stepData) { "registration answer without a step" }.toStepData(),
        playerId = playerId,
        rejectReason = rejectReason,
    )
}

fun StepDataDto.toStepData(): StepData = StepData(
    id, configurationId, step, name, isFinal, handlers, hasError, error,
    items.orEmpty().map(StepItem::toDomainModel), additionalData,
)

fun StepData.toStepDataDto(): StepDataDto = StepDataDto(
    id, configurationId, step, name, isFinal, handlers, hasError, error, items.map(FormField::toStepItem), additionalData,
)
