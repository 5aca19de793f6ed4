/*
 * What a deposit start logs to analytics: amount, currency, payment method and language.
 */
package unnamed

import java.math.BigDecimal

data class DepositLoggingParameters(
    val amount: BigDecimal,
    val currency: String,
    val paymentMethod: String,
    val language: String,
)
