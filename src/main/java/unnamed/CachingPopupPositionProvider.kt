/*
 * Wraps another itb and remembers its last computed position, returning it again while window
 * size, layout direction and popup content size match the previous call. Anchor bounds are not
 * compared, so a call that changes only the anchor still gets the cached position.
 */
package unnamed

class CachingPopupPositionProvider(
    val popupPositionProvider: itb,
) : itb {

    var previousWindowSize: wi7? = null
    var previousLayoutDirection: og8? = null
    var previousPopupContentSize: wi7? = null
    var previousPosition: li7? = null

    override fun calculatePosition(
        anchorBounds: qi7,
        windowSize: wi7,
        layoutDirection: og8,
        popupContentSize: wi7
    ): li7 {
        // Copying the mutable field into a local lets the null check smart-cast it.
        val cachedPosition = previousPosition
        // Reuse the last position while window size, layout direction and content size are unchanged.
        when {
            cachedPosition != null &&
                    previousWindowSize == windowSize &&
                    previousLayoutDirection == layoutDirection &&
                    previousPopupContentSize == popupContentSize -> {
                return cachedPosition
            }

            else -> {
                val result = popupPositionProvider.calculatePosition(
                    anchorBounds,
                    windowSize,
                    layoutDirection,
                    popupContentSize
                )
                // The four cache fields are written only after the delegate returns, so a throwing
                // delegate leaves the previous entry intact.
                previousWindowSize = windowSize
                previousLayoutDirection = layoutDirection
                previousPopupContentSize = popupContentSize
                previousPosition = result
                return result
            }
        }
    }
}
