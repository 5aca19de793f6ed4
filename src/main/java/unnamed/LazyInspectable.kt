/*
 * Builds inspector metadata lazily. infoBuilder first runs when valueOverride, nameFallback or
 * inspectableElements is read, and that one InspectorInfo is cached for all three.
 */
package unnamed

abstract class LazyInspectable(
    private val infoBuilder: InspectorInfo.() -> Unit
) : InspectableValue {

    private var inspectableInfo: InspectorInfo? = null

    private fun getInspectableInfo(): InspectorInfo {
        val existing = inspectableInfo

        if (existing != null) {
            return existing
        }

        // Storing the result lets later calls return at the null check above without running
        // infoBuilder again.
        return InspectorInfo().apply(infoBuilder).also {
            inspectableInfo = it
        }
    }

    override val valueOverride: Any?
        get() = getInspectableInfo().value
    override val nameFallback: String?
        get() = getInspectableInfo().name
    override val inspectableElements: Sequence<ValueElement>
        get() = getInspectableInfo().properties
}
