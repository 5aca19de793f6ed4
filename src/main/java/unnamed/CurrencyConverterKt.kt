/*
 * Converts a Bet's amounts into another currency through a rate table, returning null when its
 * currency or either positive rate is missing, and the bet itself when the codes already match.
 */
package unnamed

import java.math.BigDecimal
import unnamed.Currency.AccountType
import java.math.RoundingMode
import java.util.Locale

fun Bet.convertCurrency(
    targetCurrency: String,
    rates: Map<String, BigDecimal>,
): Bet? {
    val s = currencyCode?.uppercase(Locale.ROOT) ?: return null
    val t = targetCurrency.uppercase(Locale.ROOT)
    if (s == t) return this

    val rFrom = rates[s]?.takeIf { it > BigDecimal.ZERO }
    val rTo   = rates[t]?.takeIf { it > BigDecimal.ZERO }
    if (rFrom == null || rTo == null) return null

    // CLP amounts have no decimal places
    val scale = if (t == AccountType.CLP.iso) 0 else 2
    // Each amount becomes amount × rTo ÷ rFrom; for example, 10 with rFrom 2 and rTo 3 gives
    // 15.00.
    return copy(
        betAmount  = betAmount.multiply(rTo).divide(rFrom, scale, RoundingMode.HALF_UP),
        payout     = payout.multiply(rTo).divide(rFrom, scale, RoundingMode.HALF_UP),
        currencyCode = t,
        hasWon     = hasWon,
        netAmount  = netAmount.multiply(rTo).divide(rFrom, scale, RoundingMode.HALF_UP),
    )
}
