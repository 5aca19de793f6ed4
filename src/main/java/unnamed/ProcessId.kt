/*
 * The signed-in user's status as v2/user/status reports it: the player id, the JWT that
 * identifies the user to Intercom, and whether a biometric (Garsavex) check is required before a
 * deposit.
 */
package unnamed

data class ProcessId(
    val id: Long,
    val intercomJwt: String?,
    val forceGarsavexBiometricAuthentification: Boolean,
)
