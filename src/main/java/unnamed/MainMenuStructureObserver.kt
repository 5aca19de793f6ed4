/*
 * Maps each emitted menu structure type to the matching menu layout from the view model's config
 * and writes it into the UI state. Verified users get the verified layout. The unverified type and
 * any other value first post a Logout navigation event when the config says to close the menu on
 * logout. update replaces only menuStructure, and other state fields are kept.
 */
package unnamed

import kotlinx.coroutines.flow.update

class MainMenuStructureObserver(private val viewModel: MainMenuMainViewModel) : suspend (MainMenuStructureType) -> Unit {

    override suspend fun invoke(value: MainMenuStructureType) {
        val newStructure = when (value) {
            MainMenuStructureType.VERIFIED_STRUCTURE     -> viewModel.uiConfig.verifiedUserMainMenuStructure
            MainMenuStructureType.UNVERIFIED_STRUCTURE   -> {
                if (viewModel.uiConfig.closeMenuOnLogout) {
                    viewModel.navigationEvents.value = MainMenuMainViewModel.NavigationEvent.Logout
                }
                viewModel.uiConfig.notVerifiedUserMainMenuStructure
            }
            else -> {
                if (viewModel.uiConfig.closeMenuOnLogout) {
                    viewModel.navigationEvents.value = MainMenuMainViewModel.NavigationEvent.Logout
                }
                viewModel.uiConfig.unauthorizedUserMainMenuStructure
            }
        }

        viewModel.uiStateFlow.update { it.copy(menuStructure = newStructure) }
    }
}
