/*
 * The signed-in user's status as v2/user/status reports it: the player id, the JWT that
 * identifies the user to Intercom, whether a biometric (Garsavex) check is required before a
 * deposit, and the id of the user's active currency (null when the server names none). Kotlin
 * callers also name it UserStatus; Java callers see this name.
 */
package unnamed

data class ProcessId(
    val id: Long,
    val intercomJwt: String?,
    val forceGarsavexBiometricAuthentification: Boolean,
    val currencyId: Long? = null,
)
