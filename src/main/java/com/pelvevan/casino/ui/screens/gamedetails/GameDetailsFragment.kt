/*
 * The game details page inside GameDetailsBottomSheet: GameDetailsScreen over GameDetailsViewModel,
 * created with the game id of its arguments. Playing (real or demo) goes to the sheet's opener,
 * login to the lobby's login; a failed load, a category picked on the page and a close all close
 * the sheet.
 */
package com.pelvevan.casino.ui.screens.gamedetails

import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvevan.app.databinding.FragmentGameDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppTheme
import unnamed.BaseGameFragment
import unnamed.GameDetailsBottomSheet
import unnamed.observe

/**
 * newInstance puts the game id into the arguments, and the Koin view model factory reads it back
 * as its parameter. The Compose content redraws from the view model's state flow. One-off
 * navigation events are observed for the view's lifecycle. Play and login take the game from the
 * current state snapshot, not from the event itself, so they act on whatever details are shown at
 * that moment.
 */
class GameDetailsFragment :
    BaseGameFragment<GameDetailsViewModel, FragmentGameDetailsBinding>(FragmentGameDetailsBinding::inflate) {

    /**
     * requireArguments() throws when the fragment was built without newInstance's arguments.
     */
    override val viewModel: GameDetailsViewModel by viewModel { parametersOf(requireArguments().getLong(ARG_GAME_ID)) }

    /**
     * Null when another fragment hosts this one; then every dismissal is a no-op and play falls
     * back to navigateToGame.
     */
    private val sheet: GameDetailsBottomSheet? get() = parentFragment as? GameDetailsBottomSheet

    override fun initView() {
        binding.gameDetailsComposeView.setContent {
            AppTheme {
                val state by viewModel.state().collectAsStateWithLifecycle()
                GameDetailsScreen(state, viewModel::onAction)
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        observe(viewLifecycleOwner, viewModel.navigation(), ::onNavigation)
    }

    private fun onNavigation(event: GameDetailsViewModel.NavigationEvent) {
        when (event) {
            GameDetailsViewModel.NavigationEvent.Login -> {
                // The id is null when the state holds no game yet; the sheet is dismissed only
                // after the login navigation has been started.
                navigateToLogin(viewModel.state().value.gameDetails?.gameId)
                sheet?.dismissAllowingStateLoss()
            }

            is GameDetailsViewModel.NavigationEvent.PlayGame -> play(isDemo = false)

            is GameDetailsViewModel.NavigationEvent.TryGame -> play(isDemo = true)

            // A search event also just closes the sheet.
            GameDetailsViewModel.NavigationEvent.Close,
            GameDetailsViewModel.NavigationEvent.Search,
            GameDetailsViewModel.NavigationEvent.CategorySelected,
            -> sheet?.dismissAllowingStateLoss()
        }
    }

    private fun play(isDemo: Boolean) {
        // While no game details are loaded, a play or try event does nothing.
        val game = viewModel.state().value.gameDetails ?: return
        // The elvis reaches navigateToGame when there is no sheet to hand the game to.
        sheet?.onGamePlay(game, isDemo) ?: navigateToGame(game.gameId, isDemo)
    }

    companion object {
        /**
         * The one key shared by newInstance and the view model's parameter.
         */
        private const val ARG_GAME_ID = "gameId"

        fun newInstance(gameId: Long): GameDetailsFragment =
            GameDetailsFragment().apply { arguments = bundleOf(ARG_GAME_ID to gameId) }
    }
}
