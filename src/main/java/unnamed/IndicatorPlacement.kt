/*
 * Acts as a placement block that places a measured placeable at a negative offset, so content
 * starting offset pixels in lands at the origin.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

// Places [layout] shifted back by [offset]; [kind] 1 shifts along x, any other value along y.
class IndicatorPlacement(
    @JvmField val layout: androidx.compose.ui.layout.Placeable,
    @JvmField val offset: Int,
    @JvmField val kind: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (kind) {
                0 -> layout.place(0, -offset)
                // With offset 8 this places at (-8, 0), pulling the content 8 pixels left.
                1 -> layout.place(-offset, 0)
                else -> layout.place(0, -offset)
            }
        }
    }
}
