/*
 * Holds an immutable snapshot of everything a casino screen shows: the selected feed, banners,
 * leaderboard and big-win feeds, per-category game lists, lobby component order, provider list,
 * and loading, retry and visibility flags. Only currencyPosition and feedTypes lack defaults, so
 * every construction must supply them. The other fields start empty, hidden or not loading, except
 * isBannerLoading, which starts true. Updates go through the data class copy, which keeps every
 * field not named.
 */
package unnamed

data class CasinoState(
    val currencyPosition: CurrencyPosition,
    val showGamePopUpWithItem: Bet? = null,
    val feedTypes: List<FeedType>?,
    val selectedFeed: FeedType = FeedType.CASINO,
    val isLoading: Boolean = false,
    val isBannerLoading: Boolean = true,
    val bannerList: List<Banner> = emptyList(),
    val feedList: List<LeaderboardFeedItem> = emptyList(),
    val showFavorites: Boolean = false,
    val showRetry: Boolean = false,
    val retryThrowable: Throwable? = null,
    val categoryGamesDataMap: Map<GameCategory, List<GameDetails>> = emptyMap(),
    val selectedCategory: GameCategory? = null,
    val showBanners: Boolean = false,
    val showCategoriesWithGames: Boolean = false,
    val showFeeds: Boolean = false,
    val bigWinsFeedList: List<BigWinFeedItem> = emptyList(),
    val lobbyComponents: List<LobbyComponent> = emptyList(),
    val isLobby: Boolean = false,
    val providerList: List<ProviderModel> = emptyList(),
    val isAuthorized: Boolean = false,
) {
    companion object {
        /**
         * The getter builds a new instance on every read. It fills in mocked banner, feed and game
         * data, turns on all three content sections and uses lobby mode with isLoading set to
         * true.
         */
        val mocked: CasinoState
            get() = CasinoState(
                currencyPosition = CurrencyPosition.START,
                bannerList = listOf(Banner.mocked()),
                feedList = listOf(LeaderboardFeedItem.mocked()),
                feedTypes = listOf(
                    FeedType.CASINO,
                    FeedType.SPORTS
                ),
                categoryGamesDataMap = mapOf(
                    categoryMocked to listOf(gameDetailsMocked),
                    categoryMocked to listOf(gameDetailsMocked),
                    categoryMocked to listOf(gameDetailsMocked),
                ),
                selectedFeed = FeedType.CASINO,
                isLoading = true,
                showBanners = true,
                showCategoriesWithGames = true,
                showFeeds = true,
                lobbyComponents = listOf(
                    LobbyComponent.Banners,
                    LobbyComponent.Top7,
                    LobbyComponent.RecentBigWins,
                    LobbyComponent.OtherCategories,
                    LobbyComponent.LiveLeaderboard
                ),
                isLobby = true
            )
    }
}
