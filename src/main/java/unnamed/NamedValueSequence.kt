/*
 * Collects name–value pairs through index assignment, keeping duplicates and insertion order, and
 * iterates them as InspectableElement entries.
 */
package unnamed

class NamedValueSequence : Sequence<InspectableElement> {
    val entries = ArrayList<InspectableElement>()

    operator fun set(name: String, value: Any?) {
        entries.add(InspectableElement(name, value))
    }

    override fun iterator(): Iterator<InspectableElement> {
        return entries.iterator()
    }
}
