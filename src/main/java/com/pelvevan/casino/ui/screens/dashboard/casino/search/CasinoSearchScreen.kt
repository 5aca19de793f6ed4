/*
 * The casino search: a query field with cancel, the providers to pick from while no query is typed,
 * and a grid of the paged games that match (the view model's pagedGames); a query or provider that
 * matches nothing shows "no_games_found" in the grid. Every input goes to the view model as a
 * SearchAction.
 */
package com.pelvevan.casino.ui.screens.dashboard.casino.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import unnamed.AppTheme
import unnamed.EmptyContentComponent
import unnamed.GameDetails
import unnamed.GamesGrid
import unnamed.ProviderModel
import unnamed.R
import unnamed.SearchState
import unnamed.getAppString
import unnamed.noRippleClickable
import unnamed.setTagAndId

/**
 * Collects the search state and the paged games separately and passes both to
 * CasinoSearchScreenImpl. That composable holds no state of its own: every input leaves as a
 * SearchAction and comes back through the view model's state.
 */
@Composable
fun CasinoSearchScreen(viewModel: SearchViewModel) {
    val state by viewModel.state().collectAsStateWithLifecycle()
    // The games arrive as their own paging flow rather than inside SearchState, so the grid
    // follows pagedGames' loads independently of the state collected above.
    CasinoSearchScreenImpl(state, viewModel.pagedGames.collectAsLazyPagingItems(), viewModel::onAction)
}

@Composable
private fun CasinoSearchScreenImpl(
    state: SearchState,
    games: LazyPagingItems<GameDetails>,
    onAction: (SearchAction) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPage)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The field shows state.query, and each keystroke only sends QueryChanged, so typed
            // text appears once the view model has stored it.
            OutlinedTextField(
                value = state.query,
                onValueChange = { onAction(SearchAction.QueryChanged(it)) },
                modifier = Modifier.weight(1f).setTagAndId("search-query"),
                placeholder = { Text(getAppString("search")) },
                leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
                singleLine = true,
            )
            // Cancel only sends SearchAction.Cancel and changes nothing on this screen by itself.
            Text(
                text = getAppString("cancel"),
                modifier = Modifier.noRippleClickable { onAction(SearchAction.Cancel) },
                color = AppTheme.colors.fgAccent,
                style = AppTheme.typography.labelLarge,
            )
        }
        // Providers are offered while no query is typed; picking the picked one again clears it.
        if (state.query.isEmpty() && state.providers.isNotEmpty()) {
            // The chip handler sends the provider unless it equals the one already selected, in
            // which case it sends null. Example: with A selected, tapping B sends
            // ProviderChanged(B). Equality is ProviderModel's own, the same test the chip's
            // selected flag uses.
            ProvidersRow(state.providers, state.selectedProvider) { provider ->
                onAction(SearchAction.ProviderChanged(provider.takeIf { it != state.selectedProvider }))
            }
        }
        // A search counts as made once a query or a provider is set. Without either, an empty grid
        // shows no message.
        val searched = state.query.isNotEmpty() || state.selectedProvider != null
        // A null game, which LazyPagingItems yields for a position not loaded yet, sends nothing
        // when clicked. Long clicks do nothing here.
        GamesGrid(
            items = games,
            itemContent = { game: GameDetails -> game },
            onClick = { game -> game?.let { onAction(SearchAction.GameClicked(it)) } },
            onLongClick = {},
        ) {
            // The message needs all three conditions: a search made, a refresh finished without
            // error, and no items. While loading, after a refresh error, or before any search,
            // nothing is added.
            if (searched && games.loadState.refresh is LoadState.NotLoading && games.itemCount == 0) {
                // maxLineSpan makes the message a single full-width row whatever the grid's column
                // count.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    EmptyContentComponent(
                        modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimension.iconExtraLarge),
                        text = getAppString("no_games_found"),
                    )
                }
            }
        }
    }
}

@Composable
private fun ProvidersRow(
    providers: List<ProviderModel>,
    selectedProvider: ProviderModel?,
    onClick: (ProviderModel) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = AppTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        // Keyed by provider id, so ids must be unique in the list, since LazyRow rejects duplicate
        // keys. The label falls back from translatedName to name, then to an empty string.
        items(providers, key = { it.id }) { provider ->
            FilterChip(
                selected = provider == selectedProvider,
                onClick = { onClick(provider) },
                label = { Text(provider.translatedName ?: provider.name.orEmpty()) },
            )
        }
    }
}
