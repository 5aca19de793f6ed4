/*
 * What the limits history screen sends its view model: pull to refresh, and load the next page.
 */
package unnamed

sealed interface UserLimitsHistoryAction {
    data object OnRefreshAction : UserLimitsHistoryAction

    data object OnLoadMoreHistoryAction : UserLimitsHistoryAction
}
