/*
 * Shows the tickets error screen with no action, under its own trace key. It skips as
 * ErrorScreenLambda1 does, when the low bits are 2 and the composer is skipping.
 */
package unnamed

object ErrorScreenLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(101741039, i, -1, "io.intercom.android.sdk.tickets.list.ui.ComposableSingletons\$TicketsErrorScreenKt.lambda-2.<anonymous> (TicketsErrorScreen.kt:27)")
            }

            // No callback is remembered here, since the no-action variant takes no handler.
            TicketsErrorScreens.TicketsErrorScreen(
                TicketsErrorParams.WithoutAction(),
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
