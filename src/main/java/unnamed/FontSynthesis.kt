/*
 * Wraps an Int bit mask of allowed font synthesis, with bit 0 for weight and bit 1 for style. The
 * companion holds the four named values, valueOf maps a raw Int back to one of them, and the
 * internal flags each test one bit.
 */
package unnamed

/**
 * Specifies whether missing font weights and styles may be synthesized by the platform.
 */
@JvmInline
value class FontSynthesis internal constructor(
    val value: Int,
) {

    /**
     * This is a bit test, not an equality check, so All (0xFFFF) also reports weight on, while
     * Style gives 0b10 and 0b01 = 0, so it reports weight off.
     */
    internal val isWeightOn: Boolean
        get() = (value and Weight.value) != 0

    internal val isStyleOn: Boolean
        get() = (value and Style.value) != 0

    companion object {
        /**
         * No font synthesis is applied.
         */
        val None = FontSynthesis(0b00)

        /**
         * Font synthesis for weight is applied when a font weight is not specified.
         */
        val Weight = FontSynthesis(0b01)

        /**
         * Font synthesis for style is applied when a font style is not specified.
         */
        val Style = FontSynthesis(0b10)

        /**
         * Font synthesis including [Style] and [Weight] is applied when missing.
         */
        val All = FontSynthesis(0xFFFF)

        /**
         * Create a font-synthesis instance based on the integer value.
         *
         * @param value value of the [FontSynthesis]
         *
         * @return an instance of FontSynthesis
         */
        fun valueOf(value: Int): FontSynthesis = when (value) {
            // Only these exact values pass, so 3, which sets both bits, throws.
            FontSynthesis.None.value,
            FontSynthesis.Weight.value,
            FontSynthesis.Style.value,
            FontSynthesis.All.value,
            -> FontSynthesis(value)
            else -> {

                throw IllegalArgumentException("The given value=$value is not recognized by FontSynthesis.")
            }
        }
    }

    override fun toString(): String {
        // Matches whole values, so any other mask prints as Invalid.
        return when (value) {
            None.value -> "None"
            Weight.value -> "Weight"
            Style.value -> "Style"
            All.value -> "All"
            else -> "Invalid"
        }
    }
}
