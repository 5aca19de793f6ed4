/*
 * Shows the tickets error screen with an action button. The button's click handler is remembered
 * once in its own replace group.
 */
package unnamed

object ErrorScreenLambda1 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when the low bits equal 2 and the composer is skipping. For example, i = 3
        // always runs the body, and i = 2 runs it only when the composer is not skipping.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(268742023, i, -1, "io.intercom.android.sdk.tickets.list.ui.ComposableSingletons\$TicketsErrorScreenKt.lambda-1.<anonymous> (TicketsErrorScreen.kt:19)")
            }

            composer.startReplaceGroup(404821018)
            // No key is checked, so the handler is built only on first composition and the same
            // instance is reused afterwards.
            var o = composer.rememberedValue()
            if (o == Composer.Companion.empty) {
                o = ErrorScreenLambda1Handler(5).also {
                    composer.updateRememberedValue(it)
                }
            }
            val onButtonClick = o as Function0<Unit>
            composer.endReplaceGroup()

            // Passes the remembered handler as the action, leaves the modifier null and sets the
            // default mask to 2.
            TicketsErrorScreens.TicketsErrorScreen(
                TicketsErrorParams.WithAction(
                    onButtonClick = onButtonClick
                ),
                null,
                composer,
                0,
                2
            )

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
