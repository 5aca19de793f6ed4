/*
 * Outcome of the location check that runs before the lobby: Success lets the user in, Error sends
 * them to the location screen with the reason (a text key) to show. Params are what a check found
 * and Result is a check as its observers receive it.
 */
package unnamed

sealed class LocationStatus {
    object Success : LocationStatus()
    data class Error(val reason: String? = null) : LocationStatus()

    /**
     * Whether a check is required, the location permission, the device's location services and
     * GeoComply's answer. Without a required check the status is Success; otherwise the first
     * requirement not met gives the Error's reason, in this order.
     */
    data class Params(
        val checkRequired: Boolean,
        val permissionGranted: Boolean,
        val locationEnabled: Boolean,
        val geoComplyStatus: GeoComplyStatus,
    ) {
        val status: LocationStatus
            get() = when {
                !checkRequired -> Success
                !permissionGranted -> Error(REASON_PERMISSION)
                !locationEnabled -> Error(REASON_LOCATION_DISABLED)
                geoComplyStatus != GeoComplyStatus.ALLOWED -> Error(REASON_NOT_ALLOWED)
                else -> Success
            }
    }

    data class Result(val params: Params) {
        val status: LocationStatus get() = params.status
    }

    companion object {
        const val REASON_PERMISSION = "location_required_description"
        const val REASON_LOCATION_DISABLED = "location_providers_dialog_message"
        const val REASON_NOT_ALLOWED = "location_not_available"
    }
}
