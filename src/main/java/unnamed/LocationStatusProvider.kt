/*
 * The location check's requirements and results: the current requirements now (optionally
 * passed on to observers), and a flow of results that can refresh first.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface LocationStatusProvider {
    suspend fun getLocationCheckRequirements(emitChanges: Boolean): LocationStatus.Params

    fun observeLocationCheckRequirements(refreshIfNeeded: Boolean): Flow<LocationStatus.Result>
}
