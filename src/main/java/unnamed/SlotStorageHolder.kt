/*
 * Wraps a slot storage so its owner can release it through one dispose call.
 */
package unnamed

class SlotStorageHolder(internal val slotStorage: gge) {
    internal fun dispose() {
        slotStorage.dispose()
    }
}
