/*
 * What the lobby hands to Casino.initialize, in the minimal form the lobby needs: the dialogs the
 * casino asks its host for. Login and registration are the auth sheet (registration opened on its
 * register step); deposit is the main menu at the entry the lobby uses for its deposit event. The
 * casino content that asks for them is a later job.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet

class CasinoDependencies : Casino.DialogProvider {
    override fun createLoginDialog(): DialogFragment = AuthBottomSheet.newInstance()

    override fun createRegisterDialog(): DialogFragment = AuthBottomSheet.newInstance(isRegister = true)

    override fun createDepositDialog(): DialogFragment =
        MainMenuBottomSheet.create(MainMenuBottomSheet.StartDestination.DefaultDestination)
}
