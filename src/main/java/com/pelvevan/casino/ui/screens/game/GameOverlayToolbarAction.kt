/*
 * What the in-game overlay toolbar asks the game's view model to do (GameViewModel.onAction).
 */
package com.pelvevan.casino.ui.screens.game

sealed interface GameOverlayToolbarAction {
    data object Home : GameOverlayToolbarAction

    data object Login : GameOverlayToolbarAction

    data object Register : GameOverlayToolbarAction

    data object Favorite : GameOverlayToolbarAction

    data object Refresh : GameOverlayToolbarAction

    data object Deposit : GameOverlayToolbarAction

    data class Currency(val currency: unnamed.Currency.CurrencyItem) : GameOverlayToolbarAction
}
