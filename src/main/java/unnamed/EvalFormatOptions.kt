/*
 * How toFormattedCurrencyString writes an amount: CurrencyFormatOptions gives the bare number,
 * CurrencyLabelFormatOptions puts a currency label before (START) or after (END) it. Both fix the
 * number of fraction digits and can drop an empty ".00" part.
 */
package unnamed

sealed class EvalFormatOptions {
    abstract val removeEmptyDecimalPart: Boolean
    abstract val fractionDigits: Int

    data class CurrencyFormatOptions(
        override val removeEmptyDecimalPart: Boolean = false,
        override val fractionDigits: Int = 2,
    ) : EvalFormatOptions()

    data class CurrencyLabelFormatOptions(
        val currencyLabel: String,
        val currencyPosition: CurrencyPosition = CurrencyPosition.START,
        override val removeEmptyDecimalPart: Boolean = false,
        override val fractionDigits: Int = 2,
    ) : EvalFormatOptions()
}
