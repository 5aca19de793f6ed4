package com.pelvevan.app.screens.auth.dynamicregistration

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationAction.InputChanged
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationAction.SubmitClicked
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.activationCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AuthRepository
import unnamed.ToolBarAction
import unnamed.UserRepository
import com.pelvevan.app.await
import com.pelvevan.app.screenshot
import com.pelvevan.app.textNode
import com.pelvevan.app.clickableNode
import com.pelvevan.app.click
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import unnamed.AppTheme
import unnamed.FieldValidationResult

/**
 * Registration: the lobby's register button opens the registration sheet, whose view model runs the
 * stand-in server's steps (account, person, activation code) to the final one; the new user then
 * signs in. Then the rules the steps rest on: a server validator's refusal, a local rule and a
 * wrong one-time code, each with the field's own message; a checkbox label's link after a comma; an
 * expiry date's picker that offers the days of the next year.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicRegistrationTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun registrationFromTheLobbyRunsEveryStepAndTheNewUserSignsIn() {
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        lobby.viewModel.onToolBarAction(ToolBarAction.Registration)
        val sheet = await { lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) as? AuthBottomSheet }
        val fragment = await { sheet.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DynamicRegistrationFragment>().firstOrNull() }
        val viewModel = fragment.viewModel
        await { viewModel.registrationStepData().value?.takeIf { it.stepData.step == 1L } }
        screenshot(sheet.dialog!!.window!!.decorView, "registration_account")

        viewModel.fill("Email" to "new@example.com", "Password" to "Secret123", "ConfirmPassword" to "Secret123", "Terms" to "true")
        viewModel.submitAndAwaitStep(2)
        screenshot(sheet.dialog!!.window!!.decorView, "registration_personal")
        viewModel.fill("FirstName" to "Mari", "BirthDate" to "01/02/1990", "Country" to "EE", "Interests" to "casino")
        viewModel.submitAndAwaitStep(3)
        screenshot(sheet.dialog!!.window!!.decorView, "registration_activation")
        viewModel.fill("VerificationCode" to backend.server.activationCode("new@example.com")!!)
        viewModel.submitAndAwaitStep(4)

        val finalStep = viewModel.registrationStepData().value!!
        assertTrue(finalStep.stepData.isFinal)
        // The completed registration closes the sheet; the new account signs in.
        await<Boolean> { (lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) == null).takeIf { it } }
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthRepository>().login(LoginData("new@example.com", "Secret123")) }
        assertEquals(finalStep.playerId, runBlocking { koin.get<UserRepository>().refreshUserStatus(true) }.id)
    }

    @Test
    fun aCheckboxLabelWithACommaBeforeItsLinkShowsTheLinksText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                CheckboxInputField(false, Modifier, "I agree, see [[url=terms.html, the terms]]", "Terms", FieldValidationResult.Empty, null, "", {}, { _, _, _ -> }, false)
            }
        }
        await { textNode(activity.window.decorView, "I agree, see the terms") }
    }

    @Test
    fun anExpiryDatesPickerOffersTheDaysOfNextYear() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                DatePickerInput("15/06/${LocalDate.now().year + 1}", Modifier, "Expiry", "Expiry", null, "", { _, _, _ -> }, mapOf(DOCUMENT_META_DATA to EXPIRY_DATE), "", "dd/MM/yyyy")
            }
        }
        // The field's box opens the picker (the text field inside it only takes the focus).
        await { textNode(activity.window.decorView, "Expiry")?.parent }.click()
        val dayText = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).format(LocalDate.now().plusYears(1).withMonth(6).withDayOfMonth(20))
        val day = await { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { clickableNode(it.window!!.decorView, dayText) } }
        assertFalse(SemanticsProperties.Disabled in day.config)
    }

    @Test
    fun stepsRefuseWhatTheirRulesForbidWithTheFieldsOwnMessages() {
        backend.server.registerUser("taken@example.com", "Secret123")
        val viewModel = GlobalContext.get().get<DynamicRegistrationViewModel> { parametersOf(false) }
        await { viewModel.registrationStepData().value }

        // The server's UniqueEmailValidator refuses a registered email as soon as it is typed.
        viewModel.onAction(InputChanged("Email", "taken@example.com", true))
        assertEquals("register_emailexists", replaceErrors(await { viewModel.field("Email").error }))

        // A confirmation that differs from the password is refused here, before any request.
        viewModel.fill("Email" to "other@example.com", "Password" to "Secret123", "ConfirmPassword" to "Secret124", "Terms" to "true")
        assertEquals("register_need_match_confirmpassword", viewModel.field("ConfirmPassword").error)
        viewModel.fill("ConfirmPassword" to "Secret123")
        viewModel.submitAndAwaitStep(2)
        viewModel.fill("FirstName" to "Jaan", "BirthDate" to "01/02/1990", "Country" to "LV")
        viewModel.submitAndAwaitStep(3)

        // A wrong one-time code keeps the activation step, with the code field's message.
        val code = backend.server.activationCode("other@example.com")!!
        viewModel.fill("VerificationCode" to if (code == "000000") "111111" else "000000")
        viewModel.onAction(SubmitClicked)
        assertEquals("register_wrong_activation_code", await { viewModel.field("VerificationCode").error })
        assertEquals(3L, viewModel.registrationStepData().value!!.stepData.step)
    }

    private fun DynamicRegistrationViewModel.field(name: String) =
        stepItemsState().value!!.first { it.value.name == name }.value

    // Each value waits for the server's input validation it may start, whose answer replaces the
    // step's fields.
    private fun DynamicRegistrationViewModel.fill(vararg values: Pair<String, String>) {
        values.forEach { (name, value) ->
            onAction(InputChanged(name, value, true))
            await<Boolean> { (globalProgressVisibility().value == false).takeIf { it } }
        }
    }

    private fun DynamicRegistrationViewModel.submitAndAwaitStep(step: Long) {
        onAction(SubmitClicked)
        await { registrationStepData().value?.takeIf { it.stepData.step == step } }
    }
}
