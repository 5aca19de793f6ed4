/*
 * What the casino search screen asks its view model to do (SearchViewModel.onAction).
 */
package com.pelvevan.casino.ui.screens.dashboard.casino.search

import unnamed.GameDetails
import unnamed.ProviderModel

sealed interface SearchAction {
    data object Cancel : SearchAction

    data class LaunchGame(val gameDetails: GameDetails) : SearchAction

    data class GameClicked(val gameDetails: GameDetails) : SearchAction

    data object Reset : SearchAction

    data class QueryChanged(val query: String) : SearchAction

    data class ProviderChanged(val provider: ProviderModel?) : SearchAction
}
