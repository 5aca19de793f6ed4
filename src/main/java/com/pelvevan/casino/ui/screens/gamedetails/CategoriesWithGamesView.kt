/*
 * The categories shown under a game's details, each as a row of its games under its header: a game
 * tap goes to onGameItemClick, the header's "see all" to onSearchItemClick with the category's slug.
 */
package com.pelvevan.casino.ui.screens.gamedetails

import androidx.compose.runtime.Composable
import unnamed.GameCategory
import unnamed.GameDetails
import unnamed.GamesRowWithHeader

@Composable
fun CategoriesWithGamesView(
    categoriesWithGames: Map<GameCategory, List<GameDetails>>,
    onGameItemClick: (GameDetails) -> Unit,
    onSearchItemClick: (String) -> Unit,
) {
    categoriesWithGames.forEach { (category, games) ->
        GamesRowWithHeader(
            list = games,
            title = category.name,
            flagsA = true,
            onClick = onGameItemClick,
            onLongClick = {},
            onAction = { onSearchItemClick(category.slug) },
        )
    }
}
