/*
 * Wraps an already loaded Typeface as a font family that loads synchronously, with equality and
 * hashing based only on that typeface.
 */
package unnamed

/**
 * Implementation of [FontFamily] that accepts preloaded [Typeface] objects.
 *
 * @property typeface The preloaded [Typeface] object.
 */
class LoadedFontFamily(
    val typeface: Typeface,
) : FontFamily(canLoadSynchronously = true) {
    override fun equals(other: Any?) =
        this === other ||
            other is LoadedFontFamily &&
            typeface == other.typeface

    override fun hashCode() = typeface.hashCode()

    override fun toString() = "LoadedFontFamily(typeface=$typeface)"
}
