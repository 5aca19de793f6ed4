package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.screens.casino.signInPlayer
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.LimitProperty.LimitPeriod
import unnamed.UserLimit.LimitType

/**
 * The limits page as the main menu's account settings open it in the lobby
 * (SetUserLimitsDestination) against the stand-in: a first limit and a lowered one apply at once,
 * a raised one waits until the lobby's pending-limit prompt confirms it, and the amounts are read
 * back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SetUserLimitsTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun limitsAreSetLoweredAndRaisedThroughTheLobbyPrompt() {
        signInPlayer(backend.server)
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.ACCOUNT_SETTINGS)
        sheet.pageViewModel<AccountSettingsViewModel>().onAction(MenuItem2.MenuAction(MenuItem2.MenuItemType.LIMITS))
        val viewModel = sheet.pageViewModel<SetUserLimitsViewModel>()
        // All three types must have loaded before any save, and the list order is asserted next.
        waitUntil { viewModel.state().value.limits.size == 3 && !viewModel.state().value.isLoading }
        assertEquals(listOf(LimitType.DEPOSIT_LIMIT, LimitType.LOSS_LIMIT, LimitType.TIME_LIMIT), viewModel.state().value.limits.map { it.type })

        save(viewModel, LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY, "100")
        // A first limit needs no confirmation, so the saved 100 is the amount in force.
        assertEquals(BigDecimal(100), entry(viewModel, LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY).amount)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // A raise waits as pending: the old amount stays in force until the lobby's prompt confirms it.
        save(viewModel, LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY, "300")
        val daily = entry(viewModel, LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY)
        // The raise to 300 is held as futureAmount while 100 stays in force.
        assertEquals(BigDecimal(100), daily.amount)
        assertEquals(BigDecimal(300), daily.futureAmount)
        val lobby = GlobalContext.get().get<LobbyViewModel>()
        lobby.checkPendingUserLimits()
        waitUntil { lobby.pendingUserLimits.value != null }
        // Exactly one pending limit is expected, and single() throws otherwise.
        val pending = lobby.pendingUserLimits.value!!.single()
        lobby.onConfirmPendingUserLimits(pending.activationCode, pending.type)
        // Checked with no wait, because confirming clears the pending value at once.
        assertNull(lobby.pendingUserLimits.value)
        // Read straight from the use case, since the page's state still holds the amounts it read
        // before the confirmation.
        waitUntil {
            runBlocking { GlobalContext.get().get<GetUserLimitsUseCase>().execute(listOf(LimitType.DEPOSIT_LIMIT)) }
                .single().properties.filterIsInstance<LimitProperty.LimitEntry>().first().amount == BigDecimal(300)
        }

        // A lowered limit applies at once.
        viewModel.onAction(SetUserLimitsAction.Reload)
        // The reload must bring the confirmed 300 into the page before the lowering is tried.
        waitUntil { !viewModel.state().value.isLoading && entry(viewModel, LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY).amount == BigDecimal(300) }
        save(viewModel, LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY, "50")
        assertEquals(BigDecimal(50), entry(viewModel, LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY).amount)
        // Lowering from 300 to 50 applies at once, so no future amount is left pending.
        assertNull(entry(viewModel, LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY).futureAmount)
    }

    @Test
    fun theCheckerRefusesBadValuesAndTheSaveStaysOff() {
        // The top-level signIn registers the player, gives them 1000 CLP and logs in, with no
        // lobby started.
        signIn(backend.server)
        val viewModel = GlobalContext.get().get<SetUserLimitsViewModel>()
        // No fragment is attached, so the load is started by hand.
        viewModel.onViewCreated()
        waitUntil { viewModel.state().value.limits.size == 3 && !viewModel.state().value.isLoading }

        // fieldValidator maps a type to pairs of period and result. This returns the reason of a
        // Failure, or null when the result is anything else.
        fun failure(type: LimitType, period: LimitPeriod) =
            (viewModel.state().value.fieldValidator.getValue(type).first { it.first == period }.second as? ValidationResult.Failure)?.failReason

        viewModel.onAction(SetUserLimitsAction.ValueChanged(LimitType.LOSS_LIMIT, LimitPeriod.DAILY, "70"))
        viewModel.onAction(SetUserLimitsAction.ValueChanged(LimitType.LOSS_LIMIT, LimitPeriod.WEEKLY, "50"))
        // A weekly 50 below a daily 70 is refused on the weekly field.
        assertEquals(ValidationError.WeeklyLessThanDaily, failure(LimitType.LOSS_LIMIT, LimitPeriod.WEEKLY))
        viewModel.onAction(SetUserLimitsAction.ValueChanged(LimitType.LOSS_LIMIT, LimitPeriod.WEEKLY, "0.5"))
        assertEquals(ValidationError.LessThanMin(BigDecimal.ONE), failure(LimitType.LOSS_LIMIT, LimitPeriod.WEEKLY))
        // While a field of the type is refused, saving that type stays disabled.
        assertEquals(false, viewModel.state().value.enabledFields[LimitType.LOSS_LIMIT])

        // Session hours above the period's length are refused; letters are not taken at all.
        viewModel.onAction(SetUserLimitsAction.ValueChanged(LimitType.TIME_LIMIT, LimitPeriod.DAILY, "25"))
        assertEquals(ValidationError.InvalidHours, failure(LimitType.TIME_LIMIT, LimitPeriod.DAILY))
        viewModel.onAction(SetUserLimitsAction.ValueChanged(LimitType.TIME_LIMIT, LimitPeriod.DAILY, "2a"))
        // The value with a letter was not taken, so the field still holds 25.
        assertEquals("25", viewModel.state().value.inputValues[LimitType.TIME_LIMIT to LimitPeriod.DAILY])
        viewModel.onAction(SetUserLimitsAction.ToggleEnabled(LimitType.TIME_LIMIT))
        // Toggling with the refused hours starts no load.
        assertEquals(false, viewModel.state().value.isLoading)
    }

    /**
     * Throws if the type or the period's entry is missing, so every read here also asserts that it
     * exists.
     */
    private fun entry(viewModel: SetUserLimitsViewModel, type: LimitType, period: LimitPeriod) =
        viewModel.state().value.limits.first { it.type == type }.properties
            .filterIsInstance<LimitProperty.LimitEntry>().first { it.description == period }

    /** Types the amount and saves the limit, then waits until the screen has read it back. */
    private fun save(viewModel: SetUserLimitsViewModel, type: LimitType, period: LimitPeriod, amount: String) {
        viewModel.onAction(SetUserLimitsAction.ValueChanged(type, period, amount))
        // Fails here, before the toggle, if the checker refuses the amount.
        assertEquals(true, viewModel.state().value.enabledFields[type])
        viewModel.onAction(SetUserLimitsAction.ToggleEnabled(type))
        // changed turns false once the screen has read the saved value back.
        waitUntil { !viewModel.state().value.isLoading && entry(viewModel, type, period).changed.not() }
    }
}
