/*
 * Where the currency sign stands next to an amount the app shows: before it (START) or after it
 * (END).
 */
package unnamed

enum class CurrencyPosition {
    START,
    END,
}
