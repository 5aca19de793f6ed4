/*
 * Defines a composition-local key whose current value is consumed from the current composer. Its
 * default value comes from a holder built once from the default factory.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

sealed class LocalState<T>(default: () -> T) {
    private val holder = StateHolder(default)

    val current: T
        @Composable
        get() = currentComposer.consume(this)

    internal open val defaultValueHolder: ValueHolder<T>
        get() = holder

    internal abstract fun updatedStateOf(
        value: StateRecord<T>,
        previous: ValueHolder<T>,
    ): ValueHolder<T>

}
