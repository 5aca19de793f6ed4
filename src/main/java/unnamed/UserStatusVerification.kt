/*
 * Whether this user status forces verification: the backend asks for the biometric (Garsavex)
 * check before the user may play or deposit.
 */
package unnamed

fun UserStatus.isNeedToForceVerification(): Boolean = forceGarsavexBiometricAuthentification
