/*
 * Read side of the reasons the user was signed out; null while there is none to show.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface UnauthorizedProvider {
    fun observeUnauthorized(): Flow<UnauthorizedReason?>
}
