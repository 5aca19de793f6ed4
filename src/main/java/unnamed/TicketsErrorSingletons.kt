/*
 * Holds two composable lambdas as singletons so the error screen's two variants are made once and
 * shared. The getters return the current field values.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
object TicketsErrorSingletons {
    /**
     * Wraps the error screen with an action button under a fixed key.
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(268742023, false, ErrorScreenLambda1) as Function2<Composer, Int, Unit>

    /**
     * Wraps the error screen without an action, under its own key.
     */
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(101741039, false, ErrorScreenLambda2) as Function2<Composer, Int, Unit>

    fun `getLambda_1$intercom_sdk_base_release`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$intercom_sdk_base_release`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }
}
