/*
 * Builds a composed modifier that clips to a shape, insets by the border width and draws a
 * rotating sweep gradient behind the content. An infinite transition produces the angle.
 * drawWithCache builds the brush once per size and reads the angle only inside the draw lambda.
 * The closing padding adds an 8 dp gap between the border and the content.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Clips to [shape] and draws a rotating accent-coloured border of [borderWidth] around the content.
 */
public fun Modifier.drawAnimatedBorder(
    shape: Shape,
    borderWidth: Dp,
): Modifier = composed {
    val borderColor = AppKitTheme.colors.accent100
    // With stops at 0 and 0.25, the gradient goes from transparent to the accent colour over the
    // first quarter turn, which is 90 degrees.
    val arcFraction = 0.25f
    val sweepAngle = remember { mutableFloatStateOf(360f) }
    val infiniteTransition = rememberInfiniteTransition(label = "rotation")
    // Animates linearly from 0 to the value of sweepAngle over 1000 ms, then restarts from 0.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = sweepAngle.floatValue,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1_000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "rotation"
    )
    Modifier
        .clip(shape)
        .padding(borderWidth)
        .drawWithCache {
            // The brush depends only on colour and fraction, so it is built in the cache block
            // rather than on every frame.
            val brush = Brush.sweepGradient(0f to Color.Transparent, arcFraction to borderColor)
            onDrawBehind {
                rotate(angle) {
                    // The radius reaches beyond the draw area, so the circle fills the borderWidth
                    // margin at any angle, and the outer clip trims it to the shape.
                    drawCircle(brush = brush, radius = size.maxDimension + borderWidth.toPx())
                }
            }
        }
        .padding(8.dp)
}
