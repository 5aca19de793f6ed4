/*
 * One-shot events of the lobby screen: a player report result (null dismisses its snackbar), a
 * change of the GeoComply location status, and a biometric (Garsavex) request that failed.
 */
package unnamed

sealed interface LobbyEvent {
    data class PlayerReportGenerated(val isGenerated: Boolean?) : LobbyEvent

    data class GeoComplyStatusChanged(val status: GeoComplyStatus) : LobbyEvent

    data object BiometricGarsavexFailed : LobbyEvent
}
