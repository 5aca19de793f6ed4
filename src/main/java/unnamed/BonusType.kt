/*
 * What kind of bonus a player holds.
 */
package unnamed

enum class BonusType {
    DEPOSIT,
    FREE_SPINS,
    FREE_BET,
    CASHBACK,
}
