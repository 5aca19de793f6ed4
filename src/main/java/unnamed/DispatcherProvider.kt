/*
 * The coroutine dispatchers that storages, repositories and screens run their work on: main for
 * UI updates, io for disk and network. Injected, so tests can hand in their own dispatchers.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class DispatcherProvider(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
)
