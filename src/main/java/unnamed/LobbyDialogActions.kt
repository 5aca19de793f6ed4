/*
 * Maps a fixed integer tag to a single lobby action run by invoke. Most tags open a KYC or
 * main-menu bottom sheet through the activity's fragment manager; the rest call the activity's
 * view model. Any tag outside 0 to 9 falls through to the KYC review sheet.
 */
package unnamed

import com.pelvevan.app.screens.lobby.LobbyActivity2
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet

class LobbyDialogActions(
    @JvmField val activity: LobbyActivity2,
    @JvmField val tag: Int,
) : () -> Any? {
    /**
     * The result is whatever the show call returns, or Unit for the view-model actions.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> KYCBottomSheet.show(activity.supportFragmentManager, KYCBottomSheet.ModalType.FULL)
        1 -> MainMenuBottomSheet.show(activity.supportFragmentManager, MainMenuBottomSheet.StartDestination.WalletDestination)
        2 -> MainMenuBottomSheet.show(activity.supportFragmentManager, MainMenuBottomSheet.StartDestination.DefaultDestination)
        3 -> MainMenuBottomSheet.show(activity.supportFragmentManager, MainMenuBottomSheet.StartDestination.SettingsDestination)
        4 -> {
            activity.viewModel.setInformedThreshold()
            Unit
        }
        // Logs out first, then shows the unauthorized dialog with the LOGOUT reason.
        5 -> {
            activity.viewModel.logout()
            activity.viewModel.showUnauthorizedDialog(UnauthorizedReason.LOGOUT)
            Unit
        }
        // Tags 6 and 7 open the quick variant of the main menu; only 7 sets a start destination, a
        // new PromotionsDestination on each call.
        6 -> MainMenuBottomSheet.Companion.show(activity.supportFragmentManager, isQuick = true)
        7 -> {
            MainMenuBottomSheet.Companion.show(activity.supportFragmentManager, startDestination = MainMenuBottomSheet.StartDestination.PromotionsDestination(), isQuick = true)
        }
        8 -> {
            activity.viewModel.dismissPlayerReportGeneratedSnackbar()
            Unit
        }
        9 -> KYCBottomSheet.show(activity.supportFragmentManager, KYCBottomSheet.ModalType.PENDING)
        else -> KYCBottomSheet.show(activity.supportFragmentManager, KYCBottomSheet.ModalType.REVIEW)
    }
}
