/*
 * The signed-in user's status as v2/user/status reports it: the player id, the JWT that
 * identifies the user to Intercom, whether a biometric (Garsavex) check is required before a
 * deposit, the id of the user's active currency (null when the server names none), and what the
 * lobby's post-login popovers read, and the login. Kotlin
 * callers also name it UserStatus; Java callers see this name.
 */
package unnamed

data class ProcessId(
    val id: Long,
    val intercomJwt: String?,
    val forceGarsavexBiometricAuthentification: Boolean,
    val currencyId: Long? = null,
    // The lobby's post-login popovers read these three: the deposits counted towards the
    // threshold, whether the bank account must be validated, and whether the user may play now.
    val depositThresholdAmount: Double = 0.0,
    val bankValidationRequired: Boolean = false,
    val canPlay: CanPlayStatus = CanPlayStatus.CAN_PLAY,
    // The player's login, which the main menu shows.
    val login: String? = null,
)
