/*
 * Holds three composable lambda instances, each built once with a fixed integer key and its own
 * ComposableLambdaWrapper. Internal getters expose the same instances typed as functions of
 * Composer and Int.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    /**
     * JvmField exposes each instance as a plain static field without a getter.
     */
    @JvmField
    val lambdaFirst = composableLambdaInstance(-579595692, false, ComposableLambdaWrapper(4))

    @JvmField
    val lambdaSecond = composableLambdaInstance(-1973077742, false, ComposableLambdaWrapper(5))

    @JvmField
    val lambdaThird = composableLambdaInstance(-706994408, false, ComposableLambdaWrapper(6))

    /**
     * Each call returns the existing lambdaSecond instance, only retyped; the name repeats the key
     * it was built with.
     */
    internal val `lambda$-1973077742`: Function2<Composer, Int, Unit>
        get() = lambdaSecond as Function2<Composer, Int, Unit>

    internal val `lambda$-579595692`: Function2<Composer, Int, Unit>
        get() = lambdaFirst as Function2<Composer, Int, Unit>

    internal val `lambda$-706994408`: Function2<Composer, Int, Unit>
        get() = lambdaThird as Function2<Composer, Int, Unit>
}
