/*
 * Defers placing a Placeable at float coordinates until a placement scope is supplied.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/**
 * Places [placeable] at ([x], [y]); mode 0 rounds with [roundToInt], any other mode with [Math.round].
 */
class PlacementLambda(
    private val placeable: Placeable,
    private val x: Float,
    private val y: Float,
    private val mode: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Both branches round halves up, so 2.5 gives 3; only NaN differs, where roundToInt throws
        // and Math.round returns 0.
        when (mode) {
            0 -> with(placementScope) { placeable.place(x.roundToInt(), y.roundToInt()) }
            else -> with(placementScope) { placeable.place(Math.round(x), Math.round(y)) }
        }
    }
}
