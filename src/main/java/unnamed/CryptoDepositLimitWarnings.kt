/*
 * Chooses a crypto deposit limit warning from optional max and min limits, with each limit
 * formatted as currency text.
 */
package unnamed

import java.math.BigDecimal

public fun resolveCryptoDepositLimitWarning(
    maxLimit: BigDecimal?,
    minLimit: BigDecimal?,
    currency: String
): CryptoDepositLimitWarning? {
    val formattedMaxLimit = maxLimit?.toFormattedCurrencyString()
    val formattedMinLimit = minLimit?.toFormattedCurrencyString()

    // Both limits give BothLimitsWarning, a single limit gives its own warning, and no limits give
    // null. For example, a max of 100 with a null min yields MaxLimitWarning.
    return when {
        formattedMaxLimit != null && formattedMinLimit != null -> {
            CryptoDepositLimitWarning.BothLimitsWarning(
                maxLimit = formattedMaxLimit,
                currencyCode = currency,
                minLimit = formattedMinLimit
            )
        }
        formattedMaxLimit != null -> {
            CryptoDepositLimitWarning.MaxLimitWarning(
                maxLimit = formattedMaxLimit,
                currencyCode = currency
            )
        }
        formattedMinLimit != null -> {
            CryptoDepositLimitWarning.MinLimitWarning(
                minLimit = formattedMinLimit,
                currencyCode = currency
            )
        }
        else -> null
    }
}
