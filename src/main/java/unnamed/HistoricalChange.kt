/*
 * Holds one sampled pointer position and its uptime timestamp for gesture history, plus scale and
 * pan values that default to 1f and Offset.Zero. The hidden two-argument constructor keeps older
 * binaries linking. The internal five-argument constructor also records the originating event
 * position. toString leaves that internal position out.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class HistoricalChange(
    val uptimeMillis: Long,
    val position: Offset,
    val scaleFactor: Float = 1f,
    val panOffset: Offset = Offset.Zero,
) {

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Maintained for binary compatibility"
    )
    constructor(
        uptimeMillis: Long,
        position: Offset
    ) : this(uptimeMillis, position, 1f, Offset.Zero)

    internal constructor(
        uptimeMillis: Long,
        position: Offset,
        scaleFactor: Float,
        panOffset: Offset,
        originalEventPosition: Offset,
    ) : this(uptimeMillis, position, scaleFactor, panOffset) {
        this.originalEventPosition = originalEventPosition
    }

    // Position of the originating event; Offset.Zero unless given at construction.
    internal var originalEventPosition: Offset = Offset.Zero
        /**
         * The setter is private, so the value can only be set through the internal constructor.
         */
        private set

    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, position=$position" +
                ", scaleFactor=$scaleFactor, panOffset=$panOffset)"
    }
}
