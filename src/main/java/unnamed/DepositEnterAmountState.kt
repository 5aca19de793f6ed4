/*
 * Holds the immutable state of a deposit amount entry screen: loading flag, balance, suggested
 * amounts, the typed amount as text, minimum and maximum bounds, the selected account currency,
 * the latest validation result, an optional deposit outcome to show and the player's languages.
 * Every field has an empty or success default, so callers can set only what they know.
 */
package unnamed

import java.math.BigDecimal

data class DepositEnterAmountState(
    val isLoading: Boolean = false,
    val balanceAmount: BigDecimal? = null,
    val amountSuggestions: List<Int> = emptyList(),
    val amount: String? = null,
    val minimumAmount: BigDecimal? = null,
    val maximumAmount: BigDecimal? = null,
    val selectedCurrency: Currency.CurrencyItem? = null,
    val amountValidation: ValidationResult<ValidationError> = ValidationResult.Success,
    val event: DepositStatusEvent? = null,
    val userLocales: Set<String> = emptySet(),
) {
    companion object {
        /**
         * Builds a filled sample whose amount "2000" lies between 31 and 500000 and passes
         * validation, with no event.
         */
        fun mocked(): DepositEnterAmountState {
            return DepositEnterAmountState(
                isLoading = false,
                balanceAmount = BigDecimal.valueOf(10213),
                amountSuggestions = listOf(100, 2000, 5000),
                amount = "2000",
                minimumAmount = BigDecimal.valueOf(31),
                maximumAmount = BigDecimal.valueOf(500000),
                selectedCurrency = Currency.CurrencyItem.mocked(),
                amountValidation = ValidationResult.Success,
            )
        }
    }
}
