/*
 * The parts of the embedded casino a fragment can open on or switch to: the casino lobby, the
 * casino categories and the live casino.
 */
package unnamed

enum class CasinoSection {
    LOBBY,
    CASINO,
    LIVE,
}
