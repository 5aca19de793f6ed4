/*
 * Implements the function type, so a key listener can call an instance directly with a
 * KeyEventWrapper.
 */
package unnamed

/** Deselects when a key event cancels an active text selection; returns whether it was handled. */
class CancelSelectionKeyHandler(
    private val handleState: AutofillState,
    private val selectionManager: ChatMessageOp,
) : (KeyEventWrapper) -> Boolean {
    override fun invoke(key: KeyEventWrapper): Boolean {
        // The event counts as handled only when the Selection handle state and a cancelling key
        // both hold.
        if (handleState.handleState != HandleState.Selection) return false
        if (!key.cancelsTextSelection()) return false
        selectionManager.deselect()
        return true
    }
}
