/*
 * What the game details screen asks its view model to do (GameDetailsViewModel.onAction).
 */
package com.pelvevan.casino.ui.screens.gamedetails

import unnamed.GameDetails

sealed interface GameDetailsAction {
    /** Another game was picked on the page; its details replace the shown ones. */
    data class Loaded(val gameDetails: GameDetails) : GameDetailsAction

    data class FavouriteToggled(val gameId: Long) : GameDetailsAction

    data object LoginClicked : GameDetailsAction

    data object PlayClicked : GameDetailsAction

    data object TryClicked : GameDetailsAction

    data object DialogOpened : GameDetailsAction

    data object DialogClosed : GameDetailsAction

    data class CategoryChanged(val slug: String) : GameDetailsAction
}
