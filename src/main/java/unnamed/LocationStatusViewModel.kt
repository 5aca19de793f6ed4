/*
 * The location screen's view model: it starts from the status the splash's check found and, on
 * request, observes the location check's results with a new check first. Success lets the user go
 * on to the lobby; an Error is shown with its reason and logged. After the user was sent to switch
 * location on, checkRequirements looks again after a short wait.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocationStatusViewModel(
    locationStatus: LocationStatus,
    private val locationRequirementsUseCase: LocationRequirementsUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    private val _status = MutableStateFlow(locationStatus)
    private val _allowed = EventChannel<Unit>()
    private var observing: Job? = null

    val status: StateFlow<LocationStatus> = _status.asStateFlow()

    /** One event each time a check lets the user in. */
    fun allowed(): Flow<Unit> = _allowed.asFlow()

    fun observeLocationStatus() {
        observing?.cancel()
        observing = viewModelObserveFlow(locationRequirementsUseCase.execute(refreshIfNeeded = true)) { result ->
            val status = result.status
            _status.value = status
            if (status == LocationStatus.Success) {
                _allowed.send(Unit)
            } else {
                analyticsManager.logEvent(AnalyticsEvent.RequestEnableLocation(status))
            }
        }
    }

    fun checkRequirements() {
        viewModelLaunch { LocationStatusCheckRequirementsCoroutine(this@LocationStatusViewModel)() }
    }
}
