/*
 * Handles a game click by sending a close event to the navigation channel.
 */
package unnamed

class GameClickedEffect(
    private val viewModel: TournamentDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.send(TournamentDetailsViewModel.NavigationEvent.CloseEvent)
    }
}
