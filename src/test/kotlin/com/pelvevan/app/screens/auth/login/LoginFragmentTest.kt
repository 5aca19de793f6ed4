/*
 * Each test registers a user on the backend rule's server, reaches the login screen through
 * `openLogin` and then drives the screen's view model with `LoginAction` values instead of tapping
 * views. Results are read back from the lobby's view model, the login view model's state, the
 * lobby's fragment manager, or the dialogs Robolectric recorded. Anything that settles later is
 * polled with `await`, which keeps calling its block until the block gives a non-null value and
 * then returns that value.
 */
package com.pelvevan.app.screens.auth.login

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.stubs.server.BackendStandIn
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthStatus
import unnamed.BalanceState
import unnamed.FieldValidationResult
import unnamed.ToolBarAction
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.getInputStateFromValidationResult
import com.pelvevan.app.await

/** Login from the lobby's toolbar through the auth sheet's login screen against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginFragmentTest {
    @get:Rule
    val backend = StandInBackend()

    private fun openLogin(): Pair<LobbyActivity, LoginFragment> {
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        lobby.viewModel.onToolBarAction(ToolBarAction.Login)
        val sheet = await { lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) as? AuthBottomSheet }
        // The sheet's first child hosts the auth screens in its own child fragment manager, so the
        // login screen sits two levels down.
        val login = await { sheet.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull() as? LoginFragment }
        return lobby to login
    }

    @Test
    fun loginFromTheLobbyToolbarSignsInAndTheLobbyShowsTheBalance() {
        val id = backend.server.registerUser("player@example.com", "secret")
        // The user gets one EUR currency whose real-money balance is 25.50; the id comes from the
        // registration above.
        backend.server.setCurrencies(id, listOf(BackendStandIn.UserCurrency(1, "EUR", BigDecimal("25.50"))))
        val (lobby, login) = openLogin()

        // These two actions only mirror typing; `Login` below carries the credentials itself.
        login.viewModel.onAction(LoginAction.UsernameChanged("player@example.com"))
        login.viewModel.onAction(LoginAction.PasswordChanged("secret"))
        login.viewModel.onAction(LoginAction.Login("player@example.com", "secret"))

        await { (lobby.viewModel.authStatus().value as? AuthStatus.Authorized) }
        val balance = await { lobby.viewModel.playableBalanceState().value as? BalanceState.Loaded }
        // `compareTo` is used because `BigDecimal.equals` also compares scale: 25.50 and 25.5 are
        // not equal by `equals`, but `compareTo` gives 0.
        assertEquals(0, BigDecimal("25.50").compareTo(balance.selectedBalance.balanceEntry.realMoney))
        // The block returns `Unit` once the sheet's tag no longer resolves, so the wait ends only
        // when the sheet has been dismissed.
        await { if (lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) == null) Unit else null }
    }

    @Test
    fun aWrongPasswordShowsTheWrongCredentialsPopoverAndEmptyFieldsAreRequired() {
        backend.server.registerUser("player@example.com", "secret")
        val (_, login) = openLogin()

        login.viewModel.onAction(LoginAction.Login("player@example.com", "wrong"))
        // The wrong-password reply surfaces as an `AlertDialog`; the last one that is still
        // showing is taken.
        val popover = await { ShadowDialog.getShownDialogs().lastOrNull { it is androidx.appcompat.app.AlertDialog && it.isShowing } }
        val message = popover.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.contains("wrong_player_credentials"))

        // The state is read at once, without `await`, so the required-field checks on empty input
        // must run inside `onAction`.
        login.viewModel.onAction(LoginAction.Login("", ""))
        val state = login.viewModel.state().value
        // The raw login validation result is mapped to a field state with the message key passed
        // in.
        assertEquals(FieldValidationResult.Invalid("username_required"), getInputStateFromValidationResult(state.loginValidationResult, "username_required"))
        assertEquals(ValidationResult.Failure(ValidationError.Required), state.passwordValidationResult)
    }

    @Test
    fun theEmailValidatorAcceptsOnlyARegisteredEmail() {
        backend.server.registerUser("player@example.com", "secret")
        val (_, login) = openLogin()

        login.viewModel.onAction(LoginAction.ValidateUsername("player@example.com"))
        // The registered-email check needs a server round trip, so the test first waits for any
        // result to appear.
        await { login.viewModel.state().value.loginValidationResult }
        assertSame(ValidationResult.Success, login.viewModel.state().value.loginValidationResult)
        login.viewModel.onAction(LoginAction.ValidateUsername("nobody@example.com"))
        // The earlier `Success` stays in state until the new answer lands, so the wait holds out
        // for a `Failure`.
        assertEquals(ValidationResult.Failure(ValidationError.Generic), await { login.viewModel.state().value.loginValidationResult?.takeIf { it is ValidationResult.Failure } })
        // An unknown email counts as a failed validation, not as an error on the error channel.
        assertNull(login.viewModel.onError().value)
    }
}
