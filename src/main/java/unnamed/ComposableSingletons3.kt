/*
 * Holds two composable lambda instances as static fields, each created once with a fixed key and
 * tracking off. Getters expose them by casting the same stored instance to a function type: a
 * plain one taking a Composer and an Int, and one that also takes a LazyItemScope, as lazy list
 * item content needs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object ComposableSingletons3 {
    @JvmField
    val composableLambda1976330170: ComposableLambda = composableLambdaInstance(
        key = 1976330170,
        tracked = false,
        block = ComposeLambdaDispatcher2(1)
    )

    @JvmField
    val composableLambda1773447860: ComposableLambda = composableLambdaInstance(
        key = 1773447860,
        tracked = false,
        block = ComposableSingletonLambda(17)
    )

    val lambda1773447860: Function2<Composer, Int, Unit>
        @JvmName(name = "getLambda\$1773447860\$app")
        get() = composableLambda1773447860 as Function2<Composer, Int, Unit>

    val lambda1976330170: ComposableLambdaFunction<LazyItemScope, Composer, Int, Unit>
        @JvmName(name = "getLambda\$1976330170\$app")
        get() = composableLambda1976330170 as ComposableLambdaFunction<LazyItemScope, Composer, Int, Unit>
}
