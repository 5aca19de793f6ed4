/*
 * View model of the no-internet screen. networkState follows whether the device is connected, as
 * the default network changes; checkTraffic reads the connection once more and answers on
 * networkTraffic. The screen closes itself on the first true from either.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.first

class NoInternetViewModel(
    private val observeNetworkConnectionStateUseCase: ObserveNetworkConnectionStateUseCase,
) : BaseViewModel() {

    private val networkState = MutableLiveData<Boolean>()

    private val networkTraffic = SingleLiveEvent<Boolean>()

    init {
        viewModelObserveFlow(ConnectionStateFlow(observeNetworkConnectionStateUseCase.execute())) { connected ->
            networkState.value = connected
        }
    }

    fun networkState(): LiveData<Boolean> = networkState

    fun networkTraffic(): LiveData<Boolean> = networkTraffic

    fun checkTraffic() {
        viewModelLaunch {
            networkTraffic.value = observeNetworkConnectionStateUseCase.execute().first().isConnected
        }
    }
}
