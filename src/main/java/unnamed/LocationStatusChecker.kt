/*
 * Suspends on LocationStatusProvider for location-check requirements, passing emitChanges through,
 * which defaults to true.
 */
package unnamed

class LocationStatusChecker(
    private val locationStatusProvider: LocationStatusProvider,
) {
    suspend fun execute(
        emitChanges: Boolean = true,
    ): LocationStatus.Params = locationStatusProvider.getLocationCheckRequirements(
        emitChanges
    )
}
