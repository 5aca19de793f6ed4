/*
 * Pairs a name with a font family name; toString returns fontFamilyName.
 */
package unnamed

class FontFamilySpec(
    val name: String,
    private val fontFamilyName: String
) : FontDescriptor() {
    override fun toString(): String {
        return fontFamilyName
    }
}
