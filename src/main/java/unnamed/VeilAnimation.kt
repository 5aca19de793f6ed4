/*
 * Holds the start and end colors, animation spec and size flag; toString prints it as Veil.
 */
package unnamed

data class VeilAnimation(
    val initialColor: pe2,
    val targetColor: pe2,
    val animationSpec: fm5<pe2>,
    val matchParentSize: Boolean,
) {
    override fun toString(): String =
        "Veil(initialColor=$initialColor, targetColor=$targetColor, animationSpec=$animationSpec, matchParentSize=$matchParentSize)"
}
