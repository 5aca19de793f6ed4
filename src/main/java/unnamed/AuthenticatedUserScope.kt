/*
 * The coroutine scope of work that belongs to the signed-in user. The lobby view model receives it
 * from Koin as one app-wide instance; a failed child does not cancel the others.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AuthenticatedUserScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
