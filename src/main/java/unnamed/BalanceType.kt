/*
 * Which part of the player's balance the toolbar shows: the real money alone, or the real money
 * with the casino, the sports or all bonuses. The lobby picks it from the page on screen.
 */
package unnamed

enum class BalanceType {
    RealMoney,
    WithCasinoBonus,
    WithSportsBonus,
    WithAllBonuses,
}
