/*
 * Suspends for three seconds, then asks the view model to observe the location status again.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * A coroutine that waits 3 seconds and then observes the location status again.
 *
 * @param viewModel The viewModel used for observing the location status.
 */
internal class LocationStatusCheckRequirementsCoroutine(
    private val viewModel: LocationStatusViewModel,
) {
    suspend operator fun invoke() {
        // Cancelling the caller during this delay skips the re-observation.
        delay(3000)
        viewModel.observeLocationStatus()
    }
}
