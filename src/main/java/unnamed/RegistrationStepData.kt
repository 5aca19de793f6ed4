/*
 * One step of a dynamic registration as the registration endpoints return it: the registration's
 * id, the step, the player's id once the registration has made one, and the reason the server
 * refused the registration, if it did. The registration hash is not part of it: the auth
 * repository keeps the hash in its cache and adds it to each request.
 */
package unnamed

data class RegistrationStepData(
    val registrationId: String,
    val stepData: StepData,
    val playerId: Long? = null,
    val rejectReason: String? = null,
)

typealias RegistrationStatusResult = RegistrationStepData
