package unnamed

import android.widget.TextView
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.casino.signInPlayer
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The account settings' security entry, opened from the lobby's main menu against the stand-in: an
 * empty field shows its required message, a wrong current password the change-password error, and
 * neither changes anything; the right one replaces the password (the new one logs in, the old no
 * longer) and the sheet goes back to the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangePasswordTest {
    @get:Rule
    val backend = StandInBackend()

    private fun login(password: String) = runCatching {
        runBlocking { GlobalContext.get().get<LoginUseCase>().execute(LoginData("player@example.com", password)) }
    }.exceptionOrNull()

    @Test
    fun theSecurityEntryChangesThePasswordOnlyWithTheRightCurrentOne() {
        signInPlayer(backend.server)
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.ACCOUNT_SETTINGS)
        sheet.pageViewModel<AccountSettingsViewModel>().onAction(MenuItem2.MenuAction(MenuItem2.MenuItemType.CHANGE_PASSWORD))
        val viewModel = sheet.pageViewModel<ChangePasswordViewModel>()

        viewModel.onNewPasswordChanged("n3w-secret")
        viewModel.onSubmit()
        assertEquals(ValidationResult.Failure(ValidationError.Required), viewModel.state.value.oldPasswordValidation)

        viewModel.onOldPasswordChanged("wrong")
        viewModel.onSubmit()
        assertEquals(400, (awaitValue { viewModel.showErrorDialog.value } as AppError.HttpError).code)
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("change_password_error_title", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())

        viewModel.onOldPasswordChanged("secret")
        viewModel.onSubmit()
        // The refused attempts changed nothing: the current password is still the first one.
        waitUntil { sheet.navController?.currentBackStackEntry?.destination?.route?.contains("SettingsScreen") == true }
        assertTrue(login("secret") is AppError.WrongCredentials)
        assertEquals(null, login("n3w-secret"))
    }
}
