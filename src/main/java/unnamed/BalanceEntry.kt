/*
 * The player's balance as restapi/v1/user/balances reports it: the currency it is held in (null
 * when the server names none) and the real money and bonus parts. getBalanceByType adds the
 * bonuses a BalanceType asks for to the real money.
 */
package unnamed

import java.math.BigDecimal

data class BalanceEntry(
    val currencyId: Long?,
    val realMoney: BigDecimal,
    val casinoBonus: BigDecimal,
    val sportsBonus: BigDecimal,
) {
    fun getBalanceByType(balanceType: BalanceType): BigDecimal = when (balanceType) {
        BalanceType.RealMoney -> realMoney
        BalanceType.WithCasinoBonus -> realMoney + casinoBonus
        BalanceType.WithSportsBonus -> realMoney + sportsBonus
        BalanceType.WithAllBonuses -> realMoney + casinoBonus + sportsBonus
    }
}
