/*
 * A coin the cashier takes for crypto deposits: its id, its code (USDT, BTC...), how many units of
 * the account currency one coin is worth, and the decimals its amounts are written with.
 */
package unnamed

import java.math.BigDecimal

data class CryptoCoin(
    val id: Long,
    val coin: String,
    val exchangeRate: BigDecimal,
    val precision: Int,
)
