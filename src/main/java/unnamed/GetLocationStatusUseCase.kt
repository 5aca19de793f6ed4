/*
 * The location check before the lobby: Success when no check is required or every requirement is
 * met (permission, location services, GeoComply's allowed area); otherwise the Error that sends
 * the user to the location screen.
 */
package unnamed

class GetLocationStatusUseCase(
    private val locationStatusChecker: LocationStatusChecker,
) {
    suspend fun execute(): LocationStatus = locationStatusChecker.execute().status
}
