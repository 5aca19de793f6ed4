/*
 * The lobby's casino page: CasinoScreen over CasinoViewModel, created with the section and redirect
 * path it was opened with (kept in its arguments, so they survive recreation). It reports its
 * creation, destruction and section changes to Casino, forwards resume and pause to the view model
 * (the live feeds run only while it is resumed), shows the view model's errors in the host's common
 * error dialog and turns the view model's navigation into Casino's events (login, registration,
 * promotions, BetGames) or the casino's own screens: a game's details sheet, the game itself and the
 * search sheet.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pelvevan.casino.ui.screens.game.GameActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CasinoFragment : Fragment() {

    val casinoSection: CasinoSection
        get() = CasinoSection.valueOf(requireArguments().getString(ARG_SECTION, CasinoSection.LOBBY.name))

    val redirectPath: String
        get() = requireArguments().getString(ARG_PATH, "")

    val viewModel: CasinoViewModel by viewModel {
        parametersOf(redirectPath, casinoSection, requireArguments().getBoolean(ARG_OVERRIDE_SELECTION))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Casino.onFragmentCreated(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CasinoScreen(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigation().observe(viewLifecycleOwner, ::onNavigation)
        viewModel.showErrorDialog.observe(viewLifecycleOwner) { throwable ->
            (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(throwable)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        Casino.onFragmentDestroyed(this)
        super.onDestroy()
    }

    private fun onNavigation(event: CasinoViewModel.NavigationEvent) {
        when (event) {
            is CasinoViewModel.NavigationEvent.Login -> Casino.emitEvent(
                Casino.CasinoEvent.RedirectToLogin(event.gameId?.let(AuthDestination::Specific) ?: AuthDestination.Default),
            )

            CasinoViewModel.NavigationEvent.Registration -> Casino.emitEvent(Casino.CasinoEvent.RedirectToRegistration)

            is CasinoViewModel.NavigationEvent.PromotionDetails ->
                Casino.emitEvent(Casino.CasinoEvent.RedirectToPromotionDetails(event.slug))

            CasinoViewModel.NavigationEvent.BetGames -> Casino.emitEvent(Casino.CasinoEvent.RedirectToBetgames)

            // Playing from the details sheet opens the game, for real or as a demo as the sheet asks.
            is CasinoViewModel.NavigationEvent.GameDetails -> parentFragmentManager.showIfNotExists("GameDetailsBottomSheet") {
                GameDetailsBottomSheet.newInstance(
                    gameId = event.gameId,
                    callback = object : GameDetailsBottomSheet.GameDetailsCallback {
                        override fun onGamePlay(game: GameDetails, isDemo: Boolean) = GameActivity.start(requireContext(), game.gameId, isDemo)

                        override fun onBetsClick(gameId: Long) = Unit
                    },
                )
            }

            is CasinoViewModel.NavigationEvent.OpenGame -> GameActivity.start(requireContext(), event.gameId, isDemo = false)

            is CasinoViewModel.NavigationEvent.Search -> parentFragmentManager.showIfNotExists("SearchBottomSheet") {
                SearchBottomSheet.newInstance(event.providerId, event.isLive)
            }
        }
    }

    /**
     * Retargets the page to a path inside the casino.
     */
    fun openPath(path: String, overrideCasinoSelection: Boolean) {
        requireArguments().putString(ARG_PATH, path)
        requireArguments().putBoolean(ARG_OVERRIDE_SELECTION, overrideCasinoSelection)
        viewModel.openPath(path, overrideCasinoSelection)
    }

    fun selectCasino(casinoSection: CasinoSection) {
        requireArguments().putString(ARG_SECTION, casinoSection.name)
        requireArguments().putString(ARG_PATH, "")
        Casino.onCasinoSelectionChanged(casinoSection)
        viewModel.selectCasino(casinoSection, switchBottomMenuSelection = true)
    }

    companion object {
        private const val ARG_SECTION = "casino_section"
        private const val ARG_PATH = "redirect_path"
        private const val ARG_OVERRIDE_SELECTION = "override_casino_selection"

        fun newInstance(
            casinoSection: CasinoSection,
            redirectPath: String,
            overrideCasinoSelection: Boolean,
        ): CasinoFragment = CasinoFragment().apply {
            arguments = bundleOf(
                ARG_SECTION to casinoSection.name,
                ARG_PATH to redirectPath,
                ARG_OVERRIDE_SELECTION to overrideCasinoSelection,
            )
        }
    }
}
