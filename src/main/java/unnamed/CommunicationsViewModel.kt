/*
 * View model of the communication preferences page. It reads the preferences when created; a
 * switched preference is saved with all the others and then read back, so the page shows what
 * the server holds. While either runs, the screen-wide progress shows; a failed one goes to the
 * error dialog and the page keeps what it showed.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CommunicationsViewModel(
    private val getEmailPreferencesUseCase: GetEmailPreferencesUseCase,
    private val updateEmailPreferencesUseCase: UpdateEmailPreferencesUseCase,
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(CommunicationsState())
    val state: StateFlow<CommunicationsState> = stateFlow.asStateFlow()

    init {
        viewModelLaunch(loading = ::setGlobalProgressVisibility) { load() }
    }

    fun onChange(preference: CommunicationsState.Preference) {
        val current = stateFlow.value
        val changed = Preferences2(
            types = current.types.map { if (it == preference) it.copy(isSelected = !it.isSelected) else it },
            channels = current.channels.map { if (it == preference) it.copy(isSelected = !it.isSelected) else it },
        )
        viewModelLaunch(loading = ::setGlobalProgressVisibility) {
            updateEmailPreferencesUseCase.execute(changed)
            load()
        }
    }

    private suspend fun load() {
        val preferences = getEmailPreferencesUseCase.execute()
        stateFlow.value = CommunicationsState(types = preferences.types, channels = preferences.channels)
    }
}
