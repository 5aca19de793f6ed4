/*
 * Tells whether the casino games are in the Room cache: none yet, the first games of each category
 * (the rest still being saved), or all of them.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GamesAreSavedInCacheNotifier {
    enum class State { NONE, INITIAL_SAVED, ALL_SAVING, ALL_SAVED }

    private val state = MutableStateFlow(State.NONE)

    fun observe(): StateFlow<State> = state

    fun notifyInitialGamesAreSaved() {
        state.value = State.INITIAL_SAVED
    }

    fun notifyAllGamesAreSaving() {
        state.value = State.ALL_SAVING
    }

    fun notifyAllGamesAreSaved() {
        state.value = State.ALL_SAVED
    }
}
