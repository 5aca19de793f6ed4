/*
 * Sealed set of navigation targets: fixed screens as data objects plus two redirect variants
 * carrying a path, so a when over Destination can cover every case.
 */
package unnamed

sealed interface Destination {

    data object Sports : Destination

    data object Casino : Destination

    data object LiveCasino : Destination

    data object Lobby : Destination

    data object Promotions: Destination

    data object MyBets: Destination

    data object LiveSports: Destination

    data object Search : Destination

    data object Menu : Destination

    data class CasinoGame(val path: String, val forceGameLaunch: Boolean = false) : Destination

    data class SportsEvent(val path: String, val betIds: List<String> = listOf()) : Destination

    data object Support : Destination
}
