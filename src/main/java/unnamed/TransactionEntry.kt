/*
 * One money movement of the transaction history: its id, whether money came in, its title, date,
 * amount and currency, and whether its row shows the transaction icon.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

data class TransactionEntry @JvmOverloads constructor(
    val id: String,
    val `in`: Boolean,
    val title: String,
    val date: ZonedDateTime,
    val amount: BigDecimal,
    val currencyCode: String,
    val iconVisibility: Boolean = false,
)
