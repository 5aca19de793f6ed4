/*
 * One-shot events of the lobby screen: a player report result (null dismisses its snackbar), a
 * change of the GeoComply location status, a biometric (Garsavex) request that failed, and a
 * biometric check the user status forces.
 */
package unnamed

sealed interface LobbyEvent {
    data class PlayerReportGenerated(val isGenerated: Boolean?) : LobbyEvent

    data class GeoComplyStatusChanged(val status: GeoComplyStatus) : LobbyEvent

    data object BiometricGarsavexFailed : LobbyEvent

    data class Garsavex(val forceGarsavexBiometricAuthentification: Boolean) : LobbyEvent
}
