/*
 * Adapts a stored callback into a three-argument function whose behavior is chosen by kind. Kind 0
 * composes a retry button wired to the callback and wraps that in optional trace events. Any other
 * kind treats the callback's result as a height, turns it into a minimum height for measuring a
 * child and lays the child out at its own size. Every argument is cast to the type its branch
 * expects, so a mismatched caller fails with ClassCastException.
 */
package unnamed

public class ComposeLambda(@JvmField val kind: Int, @JvmField val callback: () -> Any?) : ComposableFunction3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p1 as Transitioning

                val p2 = p2 as ew2

                val p3 = p3 as Int
                // The first flag is false only when bit 4 of p3 is set and bit 0 is clear: 16
                // gives false, 17 or 0 gives true.
                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -792751611,
                            p3,
                            -1,
                            "com.reown.appkit.ui.routes.account.chain_redirect.ChainSwitchRedirectScreen.<anonymous>.<anonymous> (ChainSwitchRedirect.kt:92)",
                        )
                    }
                    // The click handler is remembered and only recreated when the callback changes
                    val changed = p2.changed(callback)
                    var onTryAgainClick = p2.rememberedValue()
                    // Empty marks a slot with nothing stored yet, so the lambda is also built on
                    // first composition.
                    if (changed || onTryAgainClick === ew2.Empty) {
                        onTryAgainClick = { callback() }
                        p2.updateRememberedValue(onTryAgainClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TryAgainButton(null, null, onTryAgainClick as () -> Unit, p2, 0, 3)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // With shouldExecute false, neither the button nor the trace calls run.
                    p2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val p1 = p1 as LayoutDirectionSource
                val p2 = p2 as zh9
                val p3 = p3 as z23
                val value = callback() as en4
                val constrainHeight = constrainHeight(
                    constraints = p3,
                    height = if (value != en4.Unspecified) p1.roundToPx(value) else 0,
                )
                // Only minHeight is replaced, so the child keeps p3's other bounds.
                val placeable = p2.measure(p3.copy(minHeight = constrainHeight))
                // The layout uses the child's measured size and places it at the origin.
                return p1.layout(
                    width = placeable.width,
                    height = placeable.height,
                ) { placeable.placeRelative(0, 0) }
            }
        }
    }


}
