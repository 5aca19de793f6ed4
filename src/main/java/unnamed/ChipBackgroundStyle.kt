/*
 * How the amount-suggestion chips of a deposit draw their background; INVERTED swaps the page and
 * accent colours.
 */
package unnamed

enum class ChipBackgroundStyle {
    INVERTED,
}
