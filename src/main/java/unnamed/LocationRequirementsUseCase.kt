/*
 * Exposes the provider's location requirement results as a flow, passing the refresh flag through
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class LocationRequirementsUseCase(
    private val locationStatusProvider: LocationStatusProvider,
) {

    fun execute(refreshIfNeeded: Boolean = false): Flow<LocationStatus.Result> {
        return locationStatusProvider.observeLocationCheckRequirements(refreshIfNeeded = refreshIfNeeded)
    }
}
