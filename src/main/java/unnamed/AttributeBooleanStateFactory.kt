/*
 * Works as a zero-argument function object, so each invoke call reads the attribute again and
 * returns a new state.
 */
package unnamed

/**
 * Creates a state holding the attribute value parsed as a strict boolean,
 * or null when neither flag is set or the value is missing.
 */
class AttributeBooleanStateFactory(
    @JvmField val attributeEnabled: Boolean,
    @JvmField val fallbackEnabled: Boolean,
    @JvmField val attributeHolder: AttributeHolder,
) : () -> Any? {
    override fun invoke(): Any? {
        val value = if (attributeEnabled || fallbackEnabled) {
            // Only the exact strings "true" and "false" convert, so "TRUE" or "1" give null.
            attributeHolder.attribute.value?.toBooleanStrictOrNull()
        } else null
        return mutableStateOf(value)
    }
}
