/*
 * The signed-in user's status as v2/user/status reports it: the player id, the JWT that
 * identifies the user to Intercom, whether a biometric (Garsavex) check is required before a
 * deposit, the id of the user's active currency (null when the server names none), and what the
 * lobby's post-login popovers read, and the login. Kotlin
 * callers also name it UserStatus; Java callers see this name.
 */
package unnamed

import com.pelvevan.domain.models.user.BiometricGarsavexReason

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
    // A test user gets the casino's test content refreshed once per start (CasinoCacheRefresher).
    val isTestUser: Boolean = false,
    // Why the forced biometric check is asked for, and whether a requested limit waits for the
    // user's confirmation.
    val forceGarsavexBiometricAuthentificationType: BiometricGarsavexReason = BiometricGarsavexReason.UNKNOWN,
    val showRequestedLimitConfirmation: Boolean = false,
    // The player's login, which the main menu shows.
    val login: String? = null,
)
