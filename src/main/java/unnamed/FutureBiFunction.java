/*
 * Adapts a Function2 into a BiFunction over a value and a Throwable, where variant 0 forwards to
 * FutureKt.b and any other to FutureKt.f. The block is cast to eg inside apply, so a wrong type
 * fails only then.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureBiFunction implements BiFunction {
    public final int variant;
    public final Function2 block;

    public FutureBiFunction(int i, Function2 function2) {
        this.variant = i;
        this.block = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return FutureKt.b((eg) this.block, obj, (Throwable) obj2);
            default:
                return FutureKt.f((eg) this.block, obj, (Throwable) obj2);
        }
    }
}
