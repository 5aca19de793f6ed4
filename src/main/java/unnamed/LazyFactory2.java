/*
 * Creates a SingleParameterLazy that wraps the given one-argument initializer function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyFactory2 {
    public static final <P, T> SingleParameterLazy<P, T> singleParameterLazy(Function1<? super P, ? extends T> initializer) {
        return new SingleParameterLazy<P, T>(initializer);
    }
}
