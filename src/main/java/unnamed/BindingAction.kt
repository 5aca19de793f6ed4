/*
 * Implements many one-argument callbacks in a single class: each instance pairs a captured target
 * with a kind, and invoke casts the target and the argument to the types that kind expects. A
 * mismatched pair throws ClassCastException. Most branches mutate and return Unit, while kinds 5,
 * 10, 11 and 15 return a computed value. Any kind outside 0 to 16 runs the back-click branch.
 */
package unnamed

import android.graphics.drawable.Drawable

import com.google.android.gms.tasks.CancellationTokenSource
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment

import kotlinx.coroutines.tasks.b

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured value.
 */
class BindingAction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> {
                (target as fje).longValue = v as Long;
            }

            1 -> {
                (target as hje).value = v
            }

            2 -> {
                (target as StateButton).setLabel(v as String);
            }

            // Copies every transform and clip property from the style resolved for 4 onto the
            // layer in one pass.
            3 -> {
                val style = (target as y0f).resolveAnimatedStyleFor(4)
                val layer = v as qm6
                layer.alpha = style.alpha
                layer.scaleX = style.scaleX
                layer.scaleY = style.scaleY
                layer.translationX = style.translationX
                layer.translationY = style.translationY
                layer.rotationX = style.rotationX
                layer.rotationY = style.rotationY
                layer.rotationZ = style.rotationZ
                layer.transformOrigin = style.transformOrigin
                layer.clip = style.clip
                layer.shape = style.shape
            }

            4 -> {
                (v as mvd).contentDescription = (target as CharSequence).toString()
            }

            5 -> {
                return b(target as CancellationTokenSource, v as Throwable);
            }

            6 -> {
                // The captured value is bound to statement parameter index 0.
                val query = target as AppQueries.LongArgQuery
                (v as qqe).bindLong(0, query.value)
            }

            7 -> {
                val query = target as AppQueries.StringLongArgQuery
                val statement = v as qqe
                // Parameter indexes 0 and 1 follow the order of the arguments in the query.
                statement.bindString(0, query.text)
                statement.bindLong(1, query.value)
            }

            8 -> {
                val drawable = target as Drawable
                val scope = v as qp4
                val canvas = scope.drawContext.canvas
                // Bounds are reset to the current size on every draw, truncating fractions: 100.7
                // by 50.2 gives 100 by 50.
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
            }

            9 -> {
                val argument = target as bdf
                (v as Function1<Any?, Any?>).invoke(argument)
            }

            10 -> {
                val state = target as xef
                val destination = v as mg8
                // Null content bounds fall back to xoc.Zero, while null coordinates below throw
                // IllegalStateException.
                val bounds = state.w.derivedVisibleContentBounds ?: xoc.Zero
                val coordinates = state.u.textLayoutNodeCoordinates
                    ?: throwIllegalStateExceptionForNullCheck("Required value was null.")
                return translateRootToDestination(bounds, coordinates, destination)
            }

            11 -> {
                val position = target as jhf
                var delta = v as Float
                // Returns the delta actually consumed. With offset 8, maximum 10 and delta 5, the
                // sum 13 is cut to a delta of 2, leaving offset 10. With delta -12 instead, the
                // delta becomes -8 and the offset ends at 0.
                val newOffset = position.offset + delta
                // Clamp the delta so the offset stays within [0, maximum]
                if (newOffset > position.maximum) {
                    delta = position.maximum - position.offset
                } else if (newOffset < 0.0f) {
                    delta = -position.offset
                }
                position.offset = position.offset + delta
                return delta
            }

            12 -> {
                (target as ActionHandler).onAction(v as UserAction)
            }

            13 -> {
                val serializer = target as l4g
                val builder = v as c82
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
            }

            14 -> {
                val widths = target as FloatArray
                val layout = v as ujf
                // Writes the first line's width into slot 0, the only way this branch passes out a
                // result.
                widths[0] = layout.getLineRight(0) - layout.getLineLeft(0)
            }

            15 -> {
                val style = target as BorderStyle
                val modifier = v as ps9
                // With no border stroke, the modifier is returned unchanged.
                return style.borderStroke?.let { modifier.border(it, style.shape) } ?: modifier
            }

            16 -> {
                val component = target as QrStyle
                val shapes = v as dcc
                // These when expressions have no else branch, so adding a QrStyle constant will
                // not compile until it is handled here.
                shapes.frame = when (component) {
                    QrStyle.ROUNDED -> sbc.d(0.4f)
                    QrStyle.CUSTOM -> CustomFrameShape
                }
                shapes.ball = when (component) {
                    QrStyle.ROUNDED -> nbc.d(0.2f)
                    QrStyle.CUSTOM -> nbc.d(0.4f)
                }
                shapes.darkPixel = acc.b(0.95f)
            }

            else -> {
                (target as WithdrawalFragment).viewModel.onBackClick()
            }

        }

        // Value returned by every branch that only mutates its argument.
        return Unit
    }
}
