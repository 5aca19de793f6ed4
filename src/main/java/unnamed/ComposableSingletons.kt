/*
 * Keeps three composable lambdas in static fields and hands each out through an accessor that
 * casts it to a plain function type. The number in each accessor's name is its lambda's key with
 * the minus sign written as an underscore.
 */
package unnamed

// Shared composable lambda instances, created once and keyed by their composition hash.
object ComposableSingletons {
    @JvmField
    val booleanContent: ComposableLambda = composableLambdaInstance(-2144932752, false, BooleanContentLambdas(6))

    @JvmField
    val firstContent: ComposableLambda = composableLambdaInstance(-1604406561, false, ContentLambdas(1))

    @JvmField
    val secondContent: ComposableLambda = composableLambdaInstance(-1301519170, false, ContentLambdas(2))

    /**
     * The unchecked cast works only if the stored instance implements that function type.
     * Otherwise the caller gets a ClassCastException when it uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_1301519170$Reown_Kotlin_product_appkit_release`(): Function2<Composer, Int, Unit> {
        return secondContent as Function2<Composer, Int, Unit>
    }

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_1604406561$Reown_Kotlin_product_appkit_release`(): Function2<Composer, Int, Unit> {
        return firstContent as Function2<Composer, Int, Unit>
    }

    /**
     * booleanContent takes an extra Boolean parameter ahead of the Composer, so it is exposed as a
     * Function3.
     */
    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_2144932752$Reown_Kotlin_product_appkit_release`(): Function3<Boolean, Composer, Int, Unit> {
        return booleanContent as Function3<Boolean, Composer, Int, Unit>
    }
}
