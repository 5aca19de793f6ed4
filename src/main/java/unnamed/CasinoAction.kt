/*
 * What the casino screen asks its view model to do (CasinoViewModel.onAction).
 */
package unnamed

/**
 * Each case carries only the data its action needs; ClearSelection, Search, ShowLobby and Retry
 * carry none.
 */
sealed interface CasinoAction {
    data class SelectItem(val item: Bet) : CasinoAction

    data object ClearSelection : CasinoAction

    data class OpenGameDetails(val id: Long) : CasinoAction

    data class SelectFeed(val feedType: FeedType) : CasinoAction

    data object Search : CasinoAction

    /**
     * The property type is written as unnamed.Banner because, inside this interface, the name
     * Banner refers to this case itself.
     */
    data class Banner(val banner: unnamed.Banner) : CasinoAction

    data class ShowGame(val gameDetails: GameDetails) : CasinoAction

    data class ShowCategory(val category: GameCategory) : CasinoAction

    data class ShowGameLaunch(val gameDetails: GameDetails) : CasinoAction

    data object ShowLobby : CasinoAction

    data object Retry : CasinoAction

    /**
     * eventId may be null, while betIds is always a list and may be empty.
     */
    data class SportsEvent(val eventId: String?, val betIds: List<String>) : CasinoAction

    data class SearchProvider(val provider: ProviderModel) : CasinoAction
}
