/*
 * Which product a bonus is for: the casino or the sportsbook.
 */
package unnamed

enum class BonusProduct {
    CASINO,
    SPORT,
}
