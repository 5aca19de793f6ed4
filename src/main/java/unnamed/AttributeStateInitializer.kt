/*
 * Builds a mutable state seeded from the source's attribute value, or an empty string when that
 * value is null.
 */
package unnamed

class AttributeStateInitializer(private val source: AttributeData, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val anon = source;
        // Every kind, including 0, yields the same state.
        when(kind) {
            0 -> return mutableStateOf(anon.getAttribute().getValue() ?: "")
            else -> return mutableStateOf(anon.getAttribute().getValue() ?: "")
        }
    }
}
