/*
 * The limit note of a crypto deposit, with its limits already written as amounts: both limits,
 * only the maximum, or only the minimum, each in the given currency.
 */
package unnamed

sealed interface CryptoDepositLimitWarning {
    data class BothLimitsWarning(val maxLimit: String, val currencyCode: String, val minLimit: String) : CryptoDepositLimitWarning

    data class MaxLimitWarning(val maxLimit: String, val currencyCode: String) : CryptoDepositLimitWarning

    data class MinLimitWarning(val minLimit: String, val currencyCode: String) : CryptoDepositLimitWarning
}
