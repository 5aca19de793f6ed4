/*
 * Sets limits through UserLimitController against the signed-in test server and reads the history
 * back. One test reads it through the Compose destination's view model, the other straight through
 * GetUserLimitsHistoryUseCase. setLimit blocks until each change completes, so the changes land in
 * call order.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LimitProperty.LimitPeriod

/**
 * The limits history page as the main menu shows it (UserLimitsHistoryDestination): the limit
 * changes the limits page made on the stand-in, newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserLimitsHistoryTest {
    @get:Rule
    val backend = StandInBackend()

    /**
     * Each call sends an enabled limit of the given type with a single entry for one period and
     * amount.
     */
    private fun setLimit(type: UserLimit.LimitType, period: LimitPeriod, amount: Int) = runBlocking {
        GlobalContext.get().get<UserLimitController>()
            .set(UserLimit(type, true, listOf(LimitProperty.LimitEntry(description = period, amount = BigDecimal(amount)))))
    }

    @Test
    fun theChangesAreListedNewestFirst() {
        signIn(backend.server)
        setLimit(UserLimit.LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY, 100)
        // The pauses keep the changes' times apart, so "newest first" has only one possible order.
        Thread.sleep(5)
        setLimit(UserLimit.LimitType.LOSS_LIMIT, LimitPeriod.WEEKLY, 50)
        Thread.sleep(5)
        setLimit(UserLimit.LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY, 80)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { UserLimitsHistoryDestination() } }
        val viewModel = activity.getViewModel<UserLimitsHistoryViewModel>()
        waitUntil { viewModel.state().value.history.size == 3 }
        // The view model maps types and periods into its own values: DEPOSIT_LIMIT becomes
        // DEPOSIT, DAILY becomes DAY and WEEKLY becomes WEEK.
        assertEquals(
            listOf(
                Triple(LimitType.DEPOSIT, LimitDuration.DAY, 80),
                Triple(LimitType.LOSS, LimitDuration.WEEK, 50),
                Triple(LimitType.DEPOSIT, LimitDuration.DAY, 100),
            ),
            viewModel.state().value.history.map { Triple(it.type, it.duration, it.amount.toInt()) },
        )
    }

    @Test
    fun everyPageIsReadAndAFailedLoadShowsItsError() {
        signIn(backend.server)
        (1..12).forEach { setLimit(UserLimit.LimitType.DEPOSIT_LIMIT, LimitPeriod.DAILY, 25 - it) }
        val history = runBlocking { GlobalContext.get().get<GetUserLimitsHistoryUseCase>().execute() }
        // All twelve come back, in the order they were set.
        assertEquals((1..12).map { 25 - it }, history.map { it.amount.toInt() })

        // A remote logout ends the session, so the view model's history load fails.
        runBlocking { GlobalContext.get().get<LogoutUseCase>().execute(doRemoteLogout = true) }
        val viewModel = GlobalContext.get().get<UserLimitsHistoryViewModel>()
        waitUntil { viewModel.state().value.error }
        // The failure also emits a ShowError event.
        assertTrue(runBlocking { viewModel.events().first() } is UserLimitsHistoryEvent.ShowError)
    }
}
