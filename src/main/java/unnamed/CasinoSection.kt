/*
 * The three sections of the embedded casino: the lobby home, the casino categories and the live
 * casino categories.
 */
package unnamed

enum class CasinoSection {
    LOBBY,
    CASINO,
    LIVE,
}
