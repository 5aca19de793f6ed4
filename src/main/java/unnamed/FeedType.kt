/*
 * The live feeds the lobby offers: casino bets and sports bets.
 */
package unnamed

enum class FeedType {
    CASINO,
    SPORTS,
}
