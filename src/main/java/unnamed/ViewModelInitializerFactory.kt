/*
 * Passes the requested class, the creation extras and every initializer to ViewModelInitializers,
 * which builds the ViewModel. The initializer set is fixed when the factory is constructed.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * A generic [ViewModelProvider.Factory] for creating a [ViewModel] from the given [initializers].
 *
 * @property initializers the list of initializers that each provide access to [ViewModel]s.
 */
public class ViewModelInitializerFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        ViewModelInitializers.createViewModelFromInitializers<T>(modelClass.kotlin, extras, *initializers)
}
