/*
 * Calls validateSession each time the app goes from BACKGROUND to FOREGROUND while the user is
 * authorized. The outer collectLatest cancels the app-state watch whenever authorization changes
 * and starts a fresh one after re-authorization.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal suspend fun setupRefreshLogic(refresher: UserStatusRefresherImpl) {
    refresher.authRepository.authStatusStateFlow()
        .map { it.isAuthorized() }
        .distinctUntilChanged()
        .collectLatest { authorised ->
            if (!authorised) return@collectLatest

            // Dropping IDLE before distinctUntilChanged means BACKGROUND, IDLE, FOREGROUND still
            // counts as a return from background.
            val appStates = refresher.appStateRepository.appState
                .filter { it != AppState.IDLE }
                .distinctUntilChanged()

            // Compares each state with the one before it; the first state only becomes the previous one.
            flow {
                // NotSet, compared by identity, marks that no state has arrived yet.
                var prev: Any? = NotSet
                appStates.collect { value ->
                    if (prev !== NotSet) {
                        val returnFromBackground = prev == AppState.BACKGROUND && value == AppState.FOREGROUND

                        emit(returnFromBackground)
                    }
                    prev = value
                }
            }
                .collectLatest {
                    // Authorization is checked again here, and a newer state cancels a
                    // validateSession call that is still running.
                    if (it && refresher.authRepository.isAuthorized) refresher.validateSession()
                }
        }
}
