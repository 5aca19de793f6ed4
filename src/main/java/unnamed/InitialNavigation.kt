/*
 * Runs the first navigation of the casino screen, then loads providers and starts observing them.
 */
package unnamed

class InitialNavigation(
    private val path: String?,
    private val viewModel: CasinoViewModel,
    private val section: CasinoSection,
    private val keepSelected: Boolean,
) {
    suspend operator fun invoke() {
        // A non-empty path takes priority over the section, and switching by section never keeps
        // the selection.
        if (!path.isNullOrEmpty()) {
            viewModel.openPath(path, forceGameLaunch = keepSelected)
        } else {
            viewModel.switchCasino(section, switchBottomMenuSelection = false)
        }
        // Loads providers with the use case's default arguments
        viewModel.getAllProvidersUseCase.execute()
        // Observation starts only after the provider load call has returned.
        viewModel.observeProviders()
    }
}
