/*
 * Describes an outline as a rectangle, rounded rectangle or arbitrary path, each exposing a
 * bounding rectangle through bounds. The rectangle and rounded-rectangle variants compare by
 * value, while PathOutline keeps reference equality.
 */
package unnamed

sealed class Outline {

    abstract val bounds: Rect2

    class RectOutline(
        val rect: Rect2,
    ) : Outline() {
        override val bounds: Rect2
            get() = rect

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RectOutline) return false

            if (rect != other.rect) return false

            return true
        }

        override fun hashCode(): Int {
            return rect.hashCode()
        }
    }

    class RoundRectOutline(
        val roundRect: RoundRect
    ) : Outline() {

        override val bounds get() = roundRect.boundingRect

        /**
         * Built once at construction: null when isSimple returns true, otherwise a new path
         * holding the rounded rectangle.
         */
        internal val roundRectPath: Path2? =
            if (roundRect.isSimple()) null
            else Path().also { it.addRoundRect(roundRect) }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoundRectOutline) return false

            if (roundRect != other.roundRect) return false

            return true
        }

        override fun hashCode(): Int {
            return roundRect.hashCode()
        }
    }

    class PathOutline(
        val path: Path2
    ) : Outline() {
        /**
         * Read from the path on every access rather than stored.
         */
        override val bounds: Rect2 get() = path.bounds
    }
}
