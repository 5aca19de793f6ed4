/*
 * One prize of a tournament: the standing that wins it and its amount.
 */
package unnamed

import java.math.BigDecimal

data class PrizeTier(
    val standing: Int,
    val amount: BigDecimal,
)
