/*
 * Wraps a pointer change's position and down consumption flags so they can be read and set in one
 * place. An instance built from a PointerInputChange reads through its consumed delegate first,
 * then the change itself, and falls back to its own backing field. A standalone instance only ever
 * uses the backing fields.
 */
package unnamed

@Deprecated("Use PointerInputChange.isConsumed and PointerInputChange.consume() instead")
class PointerChange {

    constructor(
        positionChange: Boolean = false,
        downChange: Boolean = false,
    ) {
        // The field initializer has just set change to null, so these setters store into the
        // backing fields only.
        this.positionChange = positionChange
        this.downChange = downChange
    }

    constructor(change: PointerInputChange) : this(change.positionChange, change.downChange) {
        // Assigned after delegation; from here on, reads and writes go through the wrapped change.
        this.change = change
    }

    private var change: PointerInputChange? = null

    // Reads and writes go to the wrapped change (and its consumed delegate) when there is one.
    @Deprecated("Partial consumption was deprecated. Use PointerEvent.isConsumed and PointerEvent.consume() instead.")
    var positionChange: Boolean = false
        get() = (change?.consumedDelegate?.positionChange ?: change?.positionChange)
            ?: field
        set(value) {
            // Writes reach the delegate, the change and the field, so all three stay in step.
            change?.consumedDelegate?.positionChange = value
            change?.positionChange = value
            field = value
        }

    @Deprecated("Partial consumption was deprecated. Use PointerEvent.isConsumed and PointerEvent.consume() instead.")
    var downChange: Boolean = false
        get() = (change?.consumedDelegate?.downChange ?: change?.downChange)
            ?: field
        set(value) {
            change?.consumedDelegate?.downChange = value
            change?.downChange = value
            field = value
        }
}
