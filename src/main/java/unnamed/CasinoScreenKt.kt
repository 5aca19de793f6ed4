/*
 * Builds the casino screen from view-model state. CasinoScreen hands the state, the paged games
 * and the action callback to CasinoScreenImpl inside AppTheme. With no category selected, a lazy
 * list shows banners, category rows and a leaderboard feed, laid out one way in the lobby and
 * another way outside it. With a category selected, that list has no items and a paged games grid
 * is shown instead. Every interaction returns to the view model as a CasinoAction through
 * onAction, while retry, game popup and loading overlays follow isLoading and showRetry.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun CasinoScreen(viewModel: CasinoViewModel){

    AppTheme {
        // The paged games come from the view model's itemSnapshotList and are passed on as
        // LazyPagingItems; everything else shown comes from state.
        CasinoScreenImpl(
            state = viewModel.state().collectAsState().value,
            games = viewModel.pagedGames().collectAsLazyPagingItems(),
            onAction = viewModel::onAction,
        )
    }
}

@Composable
fun CasinoScreenImpl(
    state: CasinoState,
    games: LazyPagingItems<GameItem>,
    onAction: (CasinoAction) -> Unit
) {

    // Keying on isLobby gives each layout its own fresh list state, so a scroll position from the
    // lobby, whose item keys differ, never carries into the other layout.
    val listState = key(state.isLobby) { rememberLazyListState() }
    // The flag survives configuration changes through rememberSaveable, but the key resets it to
    // false whenever the screen switches between lobby and non-lobby.
    var userScrolled by key(state.isLobby) { rememberSaveable { mutableStateOf(false) } }

    // Keep the list at the top until the user scrolls it
    LaunchedEffect(listState) {
        // The flow emits whenever scrolling starts or stops or the first visible position changes,
        // and the effect restarts only when a new listState is created.
        snapshotFlow {
            Triple(
                listState.isScrollInProgress,
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset
            )
        }.collect { (isScrolling, index, offset) ->
            if (isScrolling) {
                // Once any scroll is seen, the flag stays true for this layout and the snap-back
                // below stops for good.
                userScrolled = true
            } else if (!userScrolled && (index != 0 || offset != 0)) {
                // For example, if content arrives above the top item and shifts the first visible
                // index from 0 to 1 before the user has scrolled, this pulls the list back to
                // index 0 with offset 0.
                listState.requestScrollToItem(0)
            }
        }
    }

    // The key is set only for a loaded, error-free lobby, for example isLobby true, isLoading
    // false and showRetry false; any other combination passes null.
    val activeKey = if (state.isLobby && !state.isLoading && !state.showRetry) "CasinoHomeScreen" else null

    // Only loaded items count, so the value is null while the paged list is empty.
    val firstGame = games.itemSnapshotList.items.firstOrNull()
    // The grid state is rebuilt when the first game's category or live flag changes. For example,
    // moving from one category to another gives a new first item and a grid scrolled to the top.
    val gridState = key(firstGame?.categoryId, firstGame?.isLive) { rememberLazyGridState() }

    val isCategorySelected = state.selectedCategory != null

    // Back is intercepted only while a category is open and clears the selection; otherwise back
    // presses get the normal handling.
    BackHandler(enabled = isCategorySelected) {
        onAction(CasinoAction.ShowLobby)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .setTagAndId(activeKey),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The retry prompt appears above the list only after loading has finished and a retry
            // is requested.
            if (state.isLoading.not() && state.showRetry) {
                CasinoRetrySection(onRetry = { onAction(CasinoAction.Retry) })
            }

            LazyColumn(
                state = listState,
            ) {
                // When a category is selected the LazyColumn stays composed but gets no items,
                // which leaves the space to the grid below.
                if (state.selectedCategory == null) {
                    // The banners item comes first in both layouts, under a fixed key.
                    item(key = "banners") {
                        BannersComponent(
                            isVisible = state.showBanners,
                            isLoading = state.isLoading,
                            banners = state.bannerList,
                            onAction = onAction
                        )
                    }

                    if (state.isLobby) {
                        // Rows are keyed by position, not by category, so reordered categories
                        // reuse the same item slots.
                        itemsIndexed(
                            items = state.categoryGamesDataMap.toList(),
                            key = { index, _ -> "lobby-category-$index" }
                        ) { index, (category, categoryGames) ->
                            when {
                                // First row: top 7 followed by the big wins feed
                                index == 0 -> {
                                    Top7Component(
                                        isVisible = state.showCategoriesWithGames,
                                        games = categoryGames,
                                        onAction = onAction,
                                        category = category,
                                        showFavorites = state.showFavorites
                                    )
                                    BigWinsComponent(
                                        isVisible = state.showFeeds,
                                        onAction = onAction,
                                        bigWins = state.bigWinsFeedList
                                    )
                                }
                                else -> {
                                    // In the lobby, the row at index 1, right after the top 7 row,
                                    // is the one flagged as recommended.
                                    CasinoCategoryComponent(
                                        isVisible = state.showCategoriesWithGames,
                                        games = categoryGames,
                                        onAction = onAction,
                                        category = category,
                                        showFavorites = state.showFavorites,
                                        isRecommended = index == 1,
                                    )
                                }
                            }
                        }

                        // The feed header and rows use keys prefixed with "lobby-", which keeps
                        // them distinct from the non-lobby keys below.
                        item(key = "lobby-feed-header") {
                            LiveFeedHeaderComponent(
                                isVisible = state.showFeeds,
                                feeds = state.feedTypes.orEmpty(),
                                selectedFeed = state.selectedFeed,
                                onAction = onAction
                            )
                        }
                        // The same filtered feed list is shown in both layouts, with one row per
                        // entry keyed by its index.
                        itemsIndexed(
                            items = state.feedList,
                            key = { index, _ -> "lobby-feed-$index" }
                        ) { index, feedItem ->
                            LiveFeedDataComponent(
                                itemScope = this,
                                isVisible = state.showFeeds,
                                selectedFeed = state.selectedFeed,
                                index = index,
                                item = feedItem,
                                currencyPosition = state.currencyPosition,
                                onAction = onAction
                            )
                        }
                    } else {
                        // Outside the lobby, the first row is the recommended one and gets its own
                        // icon; later rows use the star icon.
                        itemsIndexed(
                            items = state.categoryGamesDataMap.toList(),
                            key = { index, _ -> "category-$index" }
                        ) { index, (category, categoryGames) ->
                            CasinoCategoryComponent(
                                isVisible = state.showCategoriesWithGames,
                                games = categoryGames,
                                onAction = onAction,
                                category = category,
                                showFavorites = state.showFavorites,
                                isRecommended = index == 0,
                                icon = if (index == 0) R.drawable.ic_recommended_category else R.drawable.ic_star_unselected
                            )
                        }

                        item(key = "feed-header") {
                            LiveFeedHeaderComponent(
                                isVisible = state.showFeeds,
                                feeds = state.feedTypes.orEmpty(),
                                selectedFeed = state.selectedFeed,
                                onAction = onAction
                            )
                        }
                        itemsIndexed(
                            items = state.feedList,
                            key = { index, _ -> "feed-$index" }
                        ) { index, feedItem ->
                            LiveFeedDataComponent(
                                itemScope = this,
                                isVisible = state.showFeeds,
                                selectedFeed = state.selectedFeed,
                                index = index,
                                item = feedItem,
                                currencyPosition = state.currencyPosition,
                                onAction = onAction
                            )
                        }
                    }
                }
            }

            // The search entry and the games of the selected category
            if (state.selectedCategory != null) {
                SearchBar(onClick = { onAction(CasinoAction.Search) })
                // The grid shows the paged games, turns item and favorite taps into OpenGame and
                // ToggleFavorite actions, and ignores shown-game events.
                GamesGrid(
                    items = games,
                    itemContent = { game: GameItem -> game.gameDetails },
                    state = gridState,
                    onClick = { game -> game?.let { onAction(CasinoAction.ShowGame(it)) } },
                    onLongClick = { game -> game?.let { onAction(CasinoAction.OpenGameDetails(it.gameId)) } },
                    showDivider = state.showFavorites,
                )
            }
        }

        // Game popup, only while not loading
        if (!state.isLoading) {
            // Copying the state property into a local value lets the null check smart-cast it for
            // the popup call.
            val nav = state.showGamePopUpWithItem
            if (nav != null) {
                CasinoGamePopupUI(
                    navItem = nav,
                    position = state.currencyPosition,
                    onDismiss = { onAction(CasinoAction.ClearSelection) }
                )
            }
        }
        // Loading overlay
        if (state.isLoading) {
            // Because it is drawn last in the Box, the loading indicator sits on top of the list,
            // grid and popup.
            LoadingIndicator(isFullScreen = true)
        }
    }
}
/**
 * Reserves the banner area while loading and otherwise animates the banner list in or out with
 * isVisible, forwarding banner clicks straight to onAction.
 */
@Composable
private fun BannersComponent(
    isVisible: Boolean,
    isLoading: Boolean,
    banners: List<Banner>,
    onAction: (CasinoAction) -> Unit
) {
    // While loading, the spacer takes the banners' height plus medium vertical padding, so rows
    // below do not jump when the banners arrive.
    if (isLoading) {
        // Reserve the banners' height instead of showing them
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.spacing.medium)
                .height(AppTheme.casinoStyle.bannerStyle.height)
        )
    } else {
        AppAnimatedVisibility(visible = isVisible) {
            BannersRow(
                banners = banners,
                onClick = { onAction(CasinoAction.Banner(it)) }
            )
        }
    }
}

/**
 * Shows the big wins list under animated visibility; a tapped win is converted with toGameDetails
 * and sent as SelectGameFromFavourites.
 */
@Composable
private fun BigWinsComponent(
    isVisible: Boolean,
    onAction: (CasinoAction) -> Unit,
    bigWins: List<BigWinFeedItem>
) {
    var visible = isVisible
    AppAnimatedVisibility(visible = visible) {
        BigWinsList(
            bigWinsFeedList = bigWins,
            onBigWinFeedClick = { item ->
                onAction(
                    CasinoAction.ShowGame(
                        item.toGameDetails()
                    )
                )
            }
        )
    }
}

/**
 * Wraps one category row in animated visibility. By default it uses the star icon, and favorite
 * toggles are sent as ToggleCategoryFavorite with the value CategoryContent reports.
 */
@Composable
private fun CasinoCategoryComponent(
    isVisible: Boolean,
    games: List<GameDetails>,
    onAction: (CasinoAction) -> Unit,
    category: GameCategory,
    showFavorites: Boolean,
    isRecommended: Boolean,
    icon:Int = R.drawable.ic_star_unselected
) {
    AppAnimatedVisibility(visible = isVisible) {
        // The isFavorites flag comes from showFavorites, so every row follows one screen-wide
        // setting.
        CategoryContent(
            categoryGame = games,
            toggleCategoryFavorite = {
                onAction(CasinoAction.ShowCategory(it))
            },
            gameCategory = category,
            isRecommended = isRecommended,
            isFavorites = showFavorites,
            icon = icon,
            onGameClick = { onAction(CasinoAction.ShowGame(it)) },
            onGameLongClick = { onAction(CasinoAction.OpenGameDetails(it.gameId)) },
        )
    }
}


/**
 * Lobby-only first row, shown through Top7Content. It takes no icon or recommended flag, and
 * favorite toggles go out as ToggleCategoryFavorite.
 */
@Composable
private fun Top7Component(
    isVisible: Boolean,
    games: List<GameDetails>,
    onAction: (CasinoAction) -> Unit,
    category: GameCategory,
    showFavorites: Boolean,
) {
    AppAnimatedVisibility(visible = isVisible) {
        Top7Content(
            categoryGame = games,
            gameCategory = category,
            toggleCategoryFavorite = {
                onAction(CasinoAction.ShowCategory(it))
            },
            isFavorites = showFavorites,
            onGameClick = { onAction(CasinoAction.ShowGame(it)) },
            onGameLongClick = { onAction(CasinoAction.OpenGameDetails(it.gameId)) },
        )
    }
}
/**
 * Centered error message with a small secondary retry button, padded horizontally and spaced
 * evenly by the theme's medium spacing.
 */
@Composable
private fun CasinoRetrySection(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.extraLarge,
                vertical = AppTheme.spacing.medium
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
    ) {
        // Both texts are looked up by string key through getAppString.
        Text(
            text = getAppString("something_went_wrong"),
            color = AppTheme.colors.fgSecondary,
            style = AppTheme.typography.bodySmall
        )
        SecondaryButtonComponent(
            text = getAppString("retry"),
            size = ButtonSize.Small,
            onClick = onRetry
        )
    }
}

/**
 * One leaderboard row under animated visibility. A tapped game goes out as
 * SelectGameDetailsFromItem, and the row index and currency position are passed through for
 * display.
 */
@Composable
private fun LiveFeedDataComponent(
    itemScope: LazyItemScope,
    isVisible: Boolean,
    selectedFeed: FeedType,
    index: Int,
    item: LeaderboardFeedItem,
    currencyPosition: CurrencyPosition,
    onAction: (CasinoAction) -> Unit
) {
    AppAnimatedVisibility(visible = isVisible) {
        LeaderboardItem(
            feedType = selectedFeed,
            index = index,
            item = item,
            currencyPosition = currencyPosition,
            onGameClick = { game ->
                onAction(CasinoAction.OpenGameDetails(game.gameId))
            }
        )
    }
}

/**
 * Feed selector header under animated visibility.
 */
@Composable
private fun LiveFeedHeaderComponent(
    isVisible: Boolean,
    feeds: List<FeedType>,
    selectedFeed: FeedType,
    onAction: (CasinoAction) -> Unit
) {
    AppAnimatedVisibility(visible = isVisible) {
        // The header gets onAction itself, so FeedHeader decides which actions, such as a feed
        // change, to send.
        FeedHeader(
            feedList = feeds,
            selectedFeed = selectedFeed,
            function = onAction
        )
    }
}
