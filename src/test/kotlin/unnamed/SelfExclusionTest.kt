package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelvevan.app.App
import com.pelvevan.app.screens.casino.signInPlayer
import com.pelvevan.app.StandInBackend
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Self-exclusion as the main menu's account settings open it in the lobby, against the stand-in:
 * the player picks a period, confirms, is signed out, and login is refused until the period ends.
 * The time-out message's buttons lead out of its host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SelfExclusionTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun confirmingSignsOutAndLoginIsRefusedUntilThePeriodEnds() {
        signInPlayer(backend.server)
        // Posts the menu destination to the lobby's view model, then runs the looper until the
        // sheet is found by its fragment tag.
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.ACCOUNT_SETTINGS)
        sheet.pageViewModel<AccountSettingsViewModel>().onAction(MenuItem2.MenuAction(MenuItem2.MenuItemType.SELF_EXCLUSION))
        // Read after the menu action, so awaitValue keeps running the looper until the
        // self-exclusion page's back stack entry is the current one.
        val viewModel = sheet.pageViewModel<SelfExclusionViewModel>()

        viewModel.onAction(SelfExclusionAction.PeriodSelected(SelfExclusionPeriod.ONE_WEEK))
        viewModel.onAction(SelfExclusionAction.PrimaryButtonClick)
        // Confirm is sent only once the popover shows, which the primary click brings up here.
        waitUntil { viewModel.state().value.showConfirmPopover }
        viewModel.onAction(SelfExclusionAction.ConfirmButtonClick)
        // Both must hold, signed out and loading over, so that the error read next is the final
        // one.
        waitUntil { !GlobalContext.get().get<IsUserAuthorizedUseCase>().execute() && !viewModel.state().value.showLoading }
        assertEquals(null, viewModel.state().value.error)

        val refusal = runCatching {
            runBlocking { GlobalContext.get().get<AuthRepository>().login(LoginData("player@example.com", "secret")) }
        }.exceptionOrNull()
        // A one-week period set moments before has not ended, so disabledUntilPassed must be
        // false.
        assertTrue(refusal is AppError.AccountDisabled && !refusal.disabledUntilPassed)
    }

    /** Stands for the sheet that hosts the time-out message. */
    class Host : Fragment(), NavigatorProvider {
        /**
         * Holds strings for back, backOrClose and close, and the destination object itself for
         * navigate, so one list checks the order of both kinds.
         */
        val moves = mutableListOf<Any>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }
        override val navigator = object : Navigator {
            override fun back() { moves += "back" }
            override fun backOrClose() { moves += "backOrClose" }
            override fun close() { moves += "close" }
            override fun navigate(destination: AddBankArgumentsProvider, transition: TransitionType) { moves += destination }
        }
    }

    @Test
    fun theTimeoutMessageLeadsOutAndAnExclusionWithoutSessionShowsItsError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val message = TimeoutMessageFragment.newInstance() as TimeoutMessageFragment
        // The message is a child of host, placed in the container that host's generated view id
        // names.
        host.childFragmentManager.beginTransaction().add(host.requireView().id, message).commitNow()
        val viewModel = message.getViewModel<TimeoutMessageViewModel>()
        viewModel.onAction(TimeoutMessageViewModel.Action.OpenWithdrawals)
        waitUntil { host.moves.isNotEmpty() }
        assertTrue(message.back())
        waitUntil { host.moves.size == 2 }
        // OpenWithdrawals gave LoginDestination as a navigation, then back() returned true and
        // closed the host.
        assertEquals(listOf<Any>(LoginDestination, "close"), host.moves)
        viewModel.onAction(TimeoutMessageViewModel.Action.ContactSupport)
        waitUntil { ShadowToast.getLatestToast() != null }

        // Without a session the stand-in refuses the attempt: the confirmation stays closed and the error shows.
        val exclusion = GlobalContext.get().get<SelfExclusionViewModel>()
        exclusion.onAction(SelfExclusionAction.PrimaryButtonClick)
        waitUntil { exclusion.state().value.error != null }
        assertFalse(exclusion.state().value.showConfirmPopover)
        assertNotNull(exclusion.state().value.error)
    }
}
