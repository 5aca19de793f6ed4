/*
 * Placement callback for a Compose layout. It positions one Placeable in one of two modes, chosen
 * by which constructor is called, and the meaning of offsetX and offsetY changes with that mode.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class PlaceCenteredAction : (Placeable.PlacementScope) -> Unit {

    /**
     * Mode 0 centres the placeable; any other value places it at the given offsets as-is.
     */
    private val mode: Int
    private val placeable: Placeable
    private val offsetX: Int
    private val offsetY: Int

    // Places the placeable at (offsetX, offsetY)
    constructor(placeable: Placeable, offsetX: Int, offsetY: Int) {
        mode = 1
        this.placeable = placeable
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    // Centers the placeable inside an area of offsetX by offsetY
    constructor(offsetX: Int, placeable: Placeable, offsetY: Int) {
        mode = 0
        this.offsetX = offsetX
        this.placeable = placeable
        this.offsetY = offsetY
    }

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (mode) {
                // With an area width of 100 and a placeable width of 41, x is 59/2 = 29.5, which
                // roundToInt turns into 30. A placeable larger than the area gets a negative
                // offset and overflows evenly on both sides.
                0 -> placeable.place(
                    x = ((offsetX - placeable.width) / 2f).roundToInt(),
                    y = ((offsetY - placeable.height) / 2f).roundToInt(),
                )
                else -> placeable.place(x = offsetX, y = offsetY)
            }
        }
    }
}
