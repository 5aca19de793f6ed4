/*
 * Where the lobby moves within the casino content: its home, or a path inside it, optionally
 * forcing the game at that path to launch.
 */
package unnamed

sealed interface CasinoNavigation {
    data object Lobby : CasinoNavigation

    data class Path(val path: String, val forceGameLaunch: Boolean = false) : CasinoNavigation
}
