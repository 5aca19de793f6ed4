/*
 * Immutable QrHighlightSpec values: each style defaults to EyeStyle.Default and alpha defaults to
 * 0.75f.
 */
package unnamed

internal data class QrHighlighting(
    override val cornerEyes: EyeStyle = EyeStyle.Default,
    override val versionEyes: EyeStyle = EyeStyle.Default,
    override val timingLines: EyeStyle = EyeStyle.Default,
    override val alpha: Float = 0.75f,
) : QrHighlightSpec
