/*
 * How toFormattedCurrencyString writes an amount: CurrencyFormatOptions gives the bare number,
 * CurrencyLabelFormatOptions puts a currency label before or after it. Both fix the number of
 * fraction digits and can drop an empty ".00" part.
 */
package unnamed

sealed interface EvalFormatOptions {
    data class CurrencyFormatOptions(
        val removeEmptyDecimalPart: Boolean = false,
        val fractionDigits: Int = 2,
    ) : EvalFormatOptions

    data class CurrencyLabelFormatOptions(
        val currencyLabel: String,
        val currencyPosition: CurrencyPosition = CurrencyPosition.START,
        val removeEmptyDecimalPart: Boolean = false,
        val fractionDigits: Int = 2,
    ) : EvalFormatOptions
}
