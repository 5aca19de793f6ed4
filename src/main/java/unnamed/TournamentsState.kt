/*
 * Holds the immutable state of a tournaments screen. A fresh state has the active tab selected, is
 * still loading and has no items.
 */
package unnamed

internal data class TournamentsState(
    val selectedTab: TournamentTab = TournamentTab.ACTIVE,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val items: List<TournamentItem> = emptyList(),
    val upcoming: UpcomingState = UpcomingState.Initial,
    val optInInProgressId: Int? = null,
    val isUserAuthorized: Boolean = false,
    val currencyPosition: CurrencyPosition = CurrencyPosition.START,
    val errorMessage: String? = null,
    val loadMoreErrorMessage: String? = null,
) {
    /**
     * Signed-out users get only the active and finished tabs; the participating tab appears only
     * when the user is authorized.
     */
    val tabs: List<TournamentTab>
        get() = if (isUserAuthorized) allTabs else limitedTabs

    val showUpcomingSection: Boolean
        get() = selectedTab == TournamentTab.ACTIVE

    /**
     * True only once loading has finished without an error, so the empty message never shows
     * during loading or alongside an error.
     */
    val isEmpty: Boolean
        get() = !isLoading && errorMessage == null && items.isEmpty()

    companion object {
        val allTabs = listOf(TournamentTab.ACTIVE, TournamentTab.PARTICIPATING, TournamentTab.FINISHED)
        val limitedTabs = listOf(TournamentTab.ACTIVE, TournamentTab.FINISHED)
    }
}
