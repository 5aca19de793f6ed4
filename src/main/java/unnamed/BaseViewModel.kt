/*
 * Base of the app's view models. It holds the two things every screen shows the same way, errors
 * in the common error dialog and the screen-wide progress indicator; the screen's base activity or
 * fragment observes showErrorDialog and globalProgressVisibility, and forwards its onResume and
 * onPause here. The view models run their work through viewModelLaunch and viewModelObserveFlow
 * (ViewModelExtensions.kt).
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    private val errorDialogEvents = SingleLiveEvent<Throwable>()

    private val globalProgress = StateLiveData(false)

    /**
     * Errors to show in the common error dialog, each delivered once.
     */
    val showErrorDialog: LiveData<Throwable> = errorDialogEvents

    /**
     * Whether the screen-wide progress indicator is shown.
     */
    fun globalProgressVisibility(): LiveData<Boolean> = globalProgress

    open fun setGlobalProgressVisibility(visible: Boolean) {
        globalProgress.value = visible
    }

    fun showErrorDialog(throwable: Throwable) {
        errorDialogEvents.value = throwable
    }

    /**
     * Called from the screen's onResume.
     */
    open fun onResume() {}

    /**
     * Called from the screen's onPause.
     */
    open fun onPause() {}
}
