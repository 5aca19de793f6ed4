/*
 * Combines separate horizontal and vertical alignments into one. Only the x axis receives the
 * layout direction.
 */
package unnamed

class CombinedAlignment(
    val horizontal: Alignment.Horizontal,
    val vertical: Alignment.Vertical,
) : Alignment {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        return IntOffset(
            x = horizontal.align(size.width, space.width, layoutDirection),
            y = vertical.align(size.height, space.height),
        )
    }
}
