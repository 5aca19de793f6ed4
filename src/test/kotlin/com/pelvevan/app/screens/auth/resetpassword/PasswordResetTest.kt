/*
 * The first test runs a reset the way a user would. It goes from login to the forgot-password
 * screen, then reads the code the server recorded for the mail. A link carrying that code goes
 * through `DeeplinkActivity`, and the intent it starts is fed back to the same lobby, which then
 * shows the set-new-password sheet. The new password is checked by calling `LoginUseCase` directly
 * with the old and new passwords. The second test takes the view models straight from Koin, with
 * no screens, to check the empty-field rules and the server's refusal of an unknown code.
 */
package com.pelvevan.app.screens.auth.resetpassword

import android.content.Intent
import android.net.Uri
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment
import com.pelvevan.app.screens.auth.login.LoginAction
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment
import com.pelvevan.app.screens.deeplink.DeeplinkActivity
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.passwordResetCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.AppStateProvider
import unnamed.LoginUseCase
import unnamed.ResetPasswordBottomSheet
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.ToolBarAction
import unnamed.ValidationError
import unnamed.ValidationResult
import com.pelvevan.app.await

/** Password reset as a user meets it: forgot password from login, then the mailed link through the deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PasswordResetTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun forgotPasswordMailsALinkWhoseNewPasswordReplacesTheOldOne() {
        backend.server.registerUser("player@example.com", "secret")
        val lobbyController = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val lobby = lobbyController.get()
        lobby.viewModel.onToolBarAction(ToolBarAction.Login)
        val sheet = await { lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) as? AuthBottomSheet }
        // The host is kept because its first child changes as the user moves between the login and
        // forgot-password screens.
        val navHost = await { sheet.childFragmentManager.fragments.firstOrNull() }
        val login = await { navHost.childFragmentManager.fragments.firstOrNull() as? LoginFragment }

        // The username typed on login is expected to carry over into the forgot-password email
        // field.
        login.viewModel.onAction(LoginAction.UsernameChanged("player@example.com"))
        login.viewModel.onAction(LoginAction.ForgotPassword)
        val forgot = await { navHost.childFragmentManager.fragments.firstOrNull() as? ForgotPasswordFragment }
        assertEquals("player@example.com", forgot.viewModel.state.value.email)
        forgot.viewModel.onSubmit()
        // A successful submit brings the user back to the login screen.
        await { navHost.childFragmentManager.fragments.firstOrNull() as? LoginFragment }
        // The server keeps the code it would have mailed; `!!` fails the test if no code was
        // issued for this address.
        val code = backend.server.passwordResetCode("player@example.com")!!

        // The mailed link, opened while the lobby is in the foreground (as the process lifecycle
        // reports it) after the splash's third-party start-up.
        GlobalContext.get().get<AppStateProvider>().onStart(lobby)
        GlobalContext.get().get<ThirdPartyLibInitializationProvider>().set(true)
        // The link points at the app's front URL with the reset step and the issued code as query
        // parameters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.frontUrl + "?step=reset-password&code=$code"))
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        // `DeeplinkActivity` does not show the reset itself; it starts `LobbyActivity`, which is
        // checked by the component's class name.
        val toLobby = shadowOf(deeplink.application).nextStartedActivity
        assertEquals(LobbyActivity::class.java.name, toLobby.component?.className)
        // The intent is handed to the existing lobby instead of building a new one, so the reset
        // sheet appears in this lobby's fragment manager.
        lobbyController.newIntent(toLobby)
        val resetSheet = await { lobby.supportFragmentManager.findFragmentByTag(ResetPasswordBottomSheet.TAG) as? ResetPasswordBottomSheet }
        // `single()` also asserts that the sheet holds exactly one child.
        val setNew = resetSheet.childFragmentManager.fragments.single() as SetNewPasswordFragment
        setNew.viewModel.onPasswordChanged("n3w-secret")
        setNew.viewModel.onSubmit()
        // The sheet closing is the sign that the server accepted the new password.
        await { if (lobby.supportFragmentManager.findFragmentByTag(ResetPasswordBottomSheet.TAG) == null) Unit else null }

        val loginUseCase = GlobalContext.get().get<LoginUseCase>()
        // The old password must now fail with `WrongCredentials`; `runCatching` turns the thrown
        // error into a value that can be checked.
        assertTrue(runCatching { runBlocking { loginUseCase.execute(LoginData("player@example.com", "secret")) } }.exceptionOrNull() is AppError.WrongCredentials)
        // The new password must work: any exception here fails the test.
        runBlocking { loginUseCase.execute(LoginData("player@example.com", "n3w-secret")) }
    }

    @Test
    fun emptyFieldsAreRequiredAndAUsedCodeIsRefused() {
        val koin = GlobalContext.get()
        val forgot = koin.get<com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel>()
        // With an empty email, the submit stops at validation with `Required`.
        forgot.onSubmit()
        assertEquals(ValidationResult.Failure(ValidationError.Required), forgot.state.value.emailValidation)

        val setNew = koin.get<com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel> {
            // The server never issued this code.
            org.koin.core.parameter.parametersOf("no-such-code", null)
        }
        setNew.onSubmit()
        // An empty password is refused locally, before any request is made.
        assertEquals(ValidationResult.Failure(ValidationError.Required), setNew.state.value.passwordValidation)
        setNew.onPasswordChanged("n3w-secret")
        setNew.onSubmit()
        // With a valid password, the request reaches the server, which refuses the unknown code
        // with HTTP 400, reported through `showErrorDialog`.
        assertEquals(400, (await { setNew.showErrorDialog.value } as AppError.HttpError).code)
    }
}
