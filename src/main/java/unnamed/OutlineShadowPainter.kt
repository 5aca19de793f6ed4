/*
 * Builds a blurred shadow mask for an outline once, then draws it on each frame, either as a plain
 * image or tinted by a brush. buildShadow must run first. It rasterises the shape into an
 * alpha-only bitmap padded by blur radius plus spread, and stores it in shadowBitmap. onDrawShadow
 * reads that bitmap, shifts it back by the same padding so the shape lines up with the content,
 * and caches the brush it composes from the bitmap between calls.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.ceil

class OutlineShadowPainter(
    val shadow: OutlineShadow,
    outline: Outline,
) : ShadowPainter(outline) {

    /**
     * Stays null until buildShadow runs, and onDrawShadow draws nothing while it is null. The
     * Alpha8 config keeps only coverage, so colour comes from the paint, filter or brush at draw
     * time.
     */
    private var shadowBitmap: ImageBitmap? = null

    /**
     * A single Paint is reconfigured by configureShadow before every draw instead of being
     * allocated per call.
     */
    private val paint = Paint()

    /**
     * Reused while its srcBrush equals the incoming brush, so the shader is not rebuilt every
     * frame.
     */
    private var cachedBrush: CompositeBrush? = null

    override fun DrawScope.buildShadow(size: Size, cornerRadius: CornerRadius, path: Path?) {
        val radiusPx = shadow.radius.toPx()
        val spreadPx = shadow.spread.toPx()

        cachedBrush = null

        // The bitmap is padded by the blur radius and the spread on every side
        shadowBitmap = if (path != null) {
            // With size 100x50, radius 8 and spread 4, the bitmap is 124x74. ceil rounds
            // fractional pixels up so the padding is never cut off.
            val widthPx = size.width + (radiusPx * 2 + spreadPx * 2)
            val heightPx = size.height + (radiusPx * 2 + spreadPx * 2)

            ImageBitmap(ceil(widthPx).toInt(), ceil(heightPx).toInt(), ImageBitmapConfig.Alpha8)
                .also { newShadowBitmap ->
                    val canvas = Canvas(newShadowBitmap)

                    // A positive spread has to grow the shape itself, which a plain fill cannot
                    // do, so this case fills the path and then strokes it.
                    if (spreadPx > 0) {
                        // Moves the path origin past the padding, so the shape and its blur fit
                        // inside the bitmap.
                        canvas.translate(spreadPx + radiusPx, spreadPx + radiusPx)

                        canvas.drawPath(
                            path,
                            paint.configureShadow(blurFilter = if (radiusPx > 0) BlurFilter(radiusPx) else null)
                        )
                        // A stroke is centred on the outline, so a width of spread*2 puts exactly
                        // spread pixels outside the shape on every side. The fill drawn before it
                        // covers the interior.
                        canvas.drawPath(
                            path,
                            paint.configureShadow(
                                blurFilter = if (radiusPx > 0) BlurFilter(radiusPx) else null,
                                style = PaintingStyle.Stroke,
                            )
                                .apply {
                                    strokeWidth = spreadPx * 2
                                }
                        )
                    } else {
                        paint.configureShadow(blurFilter = if (radiusPx > 0) BlurFilter(radiusPx) else null)
                        // Spread is zero or negative here, so the offset matches the padding,
                        // which is smaller than the blur when spread is negative.
                        canvas.translate(radiusPx + spreadPx, radiusPx + spreadPx)

                        canvas.drawPath(path, paint)
                    }
                }
        } else {
            val widthPx = size.width + (spreadPx * 2 + radiusPx * 2)
            val heightPx = size.height + (spreadPx * 2 + radiusPx * 2)

            // The rectangle is inset by the radius only, so it still includes the spread. With
            // size 100x50, radius 8 and spread 4, it runs from 8 to 116 horizontally: 108 px wide,
            // which is 100 + 2*4.
            ImageBitmap(ceil(widthPx).toInt(), ceil(heightPx).toInt(), ImageBitmapConfig.Alpha8)
                .also { newShadowBitmap ->
                    Canvas(newShadowBitmap)
                        .drawRoundRect(
                            left = radiusPx,
                            top = radiusPx,
                            right = widthPx - radiusPx,
                            bottom = heightPx - radiusPx,
                            radiusX = cornerRadius.x,
                            radiusY = cornerRadius.y,
                            paint = paint.configureShadow(
                                blurFilter = if (radiusPx > 0) BlurFilter(radiusPx) else null,
                            ),
                        )
                }
        }
    }

    override fun DrawScope.onDrawShadow(
        size: Size,
        cornerRadius: CornerRadius,
        path: Path?,
        alpha: Float,
        colorFilter: ColorFilter?,
        brush: Brush?,
        blendMode: BlendMode,
    ) {
        shadowBitmap?.let { bitmap ->
            val radiusPx = shadow.radius.toPx()

            val spreadPx = shadow.spread.toPx()

            // The mask was drawn offset by radius+spread inside the bitmap, so shifting it back by
            // the same amount puts the shape over the content bounds.
            val x = -(radiusPx + spreadPx)
            val y = -(radiusPx + spreadPx)

            // When a colour filter is supplied, the image path below is used and the brush is
            // ignored.
            if (brush != null && colorFilter == null) {
                val brushToUse =
                    cachedBrush?.takeIf { it.srcBrush == brush } ?: run {
                        // Composing with SrcIn masks the caller's brush by the shadow's alpha, so
                        // the brush shows only where the blurred shape has coverage.
                        val imageBrush = ShaderBrush(ImageShader(bitmap))
                        val newBrush = Brush.composite(
                            imageBrush,
                            if (brush is ShaderBrush) {
                                // The shader is created at the padded bitmap size, so a gradient
                                // spans the whole shadow, blur included, rather than only the
                                // content area.
                                ShaderBrush(
                                    brush.createShader(
                                        Size(bitmap.width.toFloat(), bitmap.height.toFloat())
                                    )
                                )
                            } else {
                                brush
                            },
                            BlendMode.SrcIn,
                        ) as CompositeBrush
                        cachedBrush = newBrush
                        newBrush
                    }

                // The rect is drawn at the origin of the shifted space, where the bitmap shader
                // lines up with it.
                drawContext.transform.translate(x, y)

                try {
                    drawRect(
                        brush = brushToUse,
                        size = Size(width = bitmap.width.toFloat(), height = bitmap.height.toFloat()),
                        alpha = alpha,
                        blendMode = blendMode,
                    )
                } finally {
                    // Runs even if drawing throws, so later draws in this scope do not inherit the
                    // offset.
                    drawContext.transform.translate(-x, -y)
                }
            } else {
                drawImage(
                    image = bitmap,
                    topLeft = Offset(x = x, y = y),
                    alpha = alpha,
                    colorFilter = colorFilter,
                    blendMode = blendMode,
                )
            }
        }
    }
}
