/*
 * Builds the sheet the signed-out main menu opens under the tag "AuthBottomSheet": kind 0 for
 * login, kind 1 for registration (FragmentManager.showIfNotExists shows it).
 */
package unnamed

import androidx.fragment.app.Fragment
import com.pelvevan.app.screens.lobby.AuthBottomSheet

class AuthSheetFactory(
    @Suppress("unused") private val source: Fragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = AuthBottomSheet.newInstance(isRegister = kind == 1)
}
