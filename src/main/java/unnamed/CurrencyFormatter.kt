/*
 * Turns BigDecimal amounts into display strings using the default locale's grouping and decimal
 * separator. Most formatters go through supportToString, which fixes the number of fraction digits
 * and can drop a trailing separator followed by two zeros. The currency, hour and mask helpers
 * only add labels or suffixes to its output. toCompactAmountString uses it only below one thousand
 * and abbreviates larger values with K or M, while safeDivide returns null for a missing operand
 * or a zero divisor.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import unnamed.EvalFormatOptions.CurrencyFormatOptions
import unnamed.EvalFormatOptions.CurrencyLabelFormatOptions

@JvmField
val THOUSAND = BigDecimal(1_000)

@JvmField
val MILLION = BigDecimal(1_000_000)

/**
 * Realiza la división de dos números BigDecimal de manera segura
 * @param other Dividendo
 * @param divisor Divisor (denominador)
 * @param scale Escala (cantidad de decimales)
 * @param roundingMode Modo de redondeo
 * @return Resultado de la división, o null si falta un operando o el divisor es cero
 */
internal fun safeDivide(other: BigDecimal?, divisor: BigDecimal?, scale: Int = 2, roundingMode: RoundingMode = RoundingMode.HALF_UP): BigDecimal? {
    // compareTo treats zero at any scale, such as 0.00, as zero, which equals would not. With
    // scale 2 and HALF_UP, 10 / 3 gives 3.33.
    return if (other == null || divisor == null || divisor.compareTo(BigDecimal.ZERO) == 0) {
        null
    } else other.divide(divisor, scale, roundingMode)
}

/**
 * Métodos auxiliares para mostrar números en formato más legible.
 */
internal fun supportToString(decimal: BigDecimal, removeEmptyDecimalPart: Boolean = false, fractionDigits: Int = 2): String {
    val separator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
    val format = (NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat).apply {
        maximumFractionDigits = fractionDigits
        minimumFractionDigits = fractionDigits
    }
    var amountStr = format.format(decimal)
    // The pattern is the locale separator plus two zeros, so with 2 fraction digits in an English
    // locale 1234 formats as "1,234.00" and becomes "1,234".
    val removePattern = "$separator${"0".repeat(2)}"
    if (removeEmptyDecimalPart) {
        if (amountStr.endsWith(removePattern)) {
            amountStr = amountStr.removeSuffix(removePattern)
        }
    }
    return amountStr
}

/**
 * Método auxiliar para mostrar el monto netamente el número en formato más legible.
 */
internal fun BigDecimal.toCompactAmountString(): String {
    if (abs() < THOUSAND) {
        return supportToString(this, true)
    }
    // Example: 1500 gives 1.5 and "1.5K"; 2000 gives 2.0, which stripTrailingZeros turns into
    // "2K".
    val thousands = divide(THOUSAND, 1, RoundingMode.HALF_UP)
    // Si al redondear a miles se llega a 1000, se muestra en millones
    val (amount, suffix) = if (thousands.abs() >= THOUSAND) {
        // Example: 1,234,567 rounds to 1234.6 thousands, which is at least 1000, so it is shown as
        // 1.2 millions, "1.2M".
        divide(MILLION, 1, RoundingMode.HALF_UP) to "M"
    } else {
        thousands to "K"
    }
    return amount.stripTrailingZeros().toPlainString() + suffix
}

/**
 * Método auxiliar para mostrar el monto en formato de moneda.
 */
fun BigDecimal.toFormattedCurrencyString(formatOptions: EvalFormatOptions = CurrencyFormatOptions()): String {
    return when (formatOptions) {
        is CurrencyFormatOptions -> {
            supportToString(this, formatOptions.removeEmptyDecimalPart, formatOptions.fractionDigits)
        }
        is CurrencyLabelFormatOptions -> {
            val amountStr = supportToString(this, formatOptions.removeEmptyDecimalPart, formatOptions.fractionDigits)
            // Label and amount are joined with one space and then trimmed, so an empty label
            // leaves no stray space.
            when (formatOptions.currencyPosition) {
                CurrencyPosition.START -> "${formatOptions.currencyLabel} $amountStr"
                CurrencyPosition.END -> "$amountStr ${formatOptions.currencyLabel}"
            }.trim()
        }
    }
}

/**
 * Método auxiliar para mostrar horas y minutos en formato más legible.
 */
fun BigDecimal.toFormattedHourAndMinutesString(): String {
    // The value is taken as minutes: 125 splits into quotient 2 and remainder 5, giving "2h 5min".
    val divideAndRemainder = this.divideAndRemainder(BigDecimal(60))
    val hoursStr = supportToString(divideAndRemainder[0], true)
    val minutesStr = supportToString(divideAndRemainder[1], true)
    return "${hoursStr}h ${minutesStr}min"
}

/**
 * Método auxiliar para mostrar horas en formato más legible.
 * Ejemplo: 10h
 */
fun BigDecimal.toFormattedHourString(): String {
    val hoursStr = supportToString(this, true)
    return "${hoursStr}h"
}

/**
 * Método auxiliar para enmascarar números en formato de moneda.
 */
fun BigDecimal.toMaskedCurrencyString(showEye: Boolean, formatOptions: EvalFormatOptions = CurrencyFormatOptions(), maskedString: String = ""): String {
    // When showEye is true the amount is hidden behind "***"; otherwise maskedString is put before
    // the formatted amount.
    return if (showEye) "***" else "$maskedString${this.toFormattedCurrencyString(formatOptions)}"
}
