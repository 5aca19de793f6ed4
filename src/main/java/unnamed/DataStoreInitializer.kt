/*
 * The sheets the lobby opens for casino navigation events, picked by kind: 16 opens the auth sheet
 * for a login request, 17 opens the main menu at the promotion the event names.
 */
package unnamed

import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.CasinoHelperViewModel
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet

class DataStoreInitializer(
    private val kind: Int,
    private val activity: LobbyActivity,
    private val navigation: CasinoHelperViewModel.Destination,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> AuthBottomSheet.show(activity.supportFragmentManager)
            else -> MainMenuBottomSheet.show(
                activity.supportFragmentManager,
                MainMenuBottomSheet.StartDestination.Promotions(
                    (navigation as CasinoHelperViewModel.Destination.PromotionDetails).slug,
                ),
            )
        }
    }
}
