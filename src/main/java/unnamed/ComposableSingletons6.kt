/*
 * Holds one composable lambda built once from ToolingLambdas(0) and hands it out through the
 * getter, cast to a three-parameter function type.
 */
package unnamed

object ComposableSingletons6 {
    @JvmField
    val composableLambda: ComposableLambdaHandle =
        ComposableLambdas.composableLambdaInstance(558638247, false, ToolingLambdas(0))

    fun `getLambda$558638247$ui_tooling`(): ComposableFunction3<LayoutScope, ComposerHandle, Int, Unit> {
        return composableLambda as ComposableFunction3<LayoutScope, ComposerHandle, Int, Unit>
    }
}
