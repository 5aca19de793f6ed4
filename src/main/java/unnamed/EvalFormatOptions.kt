/*
 * How toFormattedCurrencyString writes an amount: the fraction digits and whether an empty decimal
 * part is dropped, and for CurrencyLabelFormatOptions a currency label before (START) or after
 * (END) the number.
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
        val currencyPosition: CurrencyPosition,
        override val removeEmptyDecimalPart: Boolean = false,
        override val fractionDigits: Int = 2,
    ) : EvalFormatOptions()
}
