/*
 * Carries a registration id with its activation code and password.
 */
package unnamed

data class ActivateRegistration(
    val registrationId: Int,
    val code: String,
    val password: String,
)
