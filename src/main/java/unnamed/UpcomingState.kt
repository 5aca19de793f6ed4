/*
 * The upcoming tournaments section of the list: not asked for yet, the tournaments that start
 * next, or failed to load.
 */
package unnamed

sealed interface UpcomingState {
    data object Initial : UpcomingState

    data class Loaded(val tournaments: List<Tournament>) : UpcomingState

    data object Error : UpcomingState
}
