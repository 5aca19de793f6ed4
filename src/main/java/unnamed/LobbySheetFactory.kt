/*
 * The sheets the lobby opens from its bottom menu, each under the tag the lobby checks first:
 * kind 0 is the main menu, kind 1 the auth sheet and kind 2 the casino search, for the casino or
 * the live casino as the casino page shows it.
 */
package unnamed

import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet

class LobbySheetFactory(
    private val activity: LobbyActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> MainMenuBottomSheet.show(activity.supportFragmentManager)
            1 -> AuthBottomSheet.show(activity.supportFragmentManager)
            else -> SearchBottomSheet.newInstance(providerId = null, isLive = Casino.isLiveCasino())
                .show(activity.supportFragmentManager, "SearchBottomSheet")
        }
    }
}
