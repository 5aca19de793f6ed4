/*
 * Closing deletes the scope with this id from the held Koin instance.
 */
package unnamed

import unnamed.Koin

internal class KoinScopeHandle(
    val scopeId: String,
    val koin: Koin
) : AutoCloseable {
    override fun close() {
        koin.deleteScope(scopeId)
    }
}
