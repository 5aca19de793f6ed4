/*
 * Shows a pull-to-refresh, paginated list of a user's past gambling-limit entries, driven by a
 * view model's state. The screen collects the state while the lifecycle is at least started and
 * passes it down with the view model's action handler. The content sends refresh and load-more
 * actions back up through that handler. Loading is shown in one of two ways: a full-screen loader
 * while no history exists yet, or the pull-to-refresh indicator once items are shown. Each entry
 * turns its limit type and duration into localized labels, then shows either a time amount with an
 * hours icon or a currency amount with an optional currency icon.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun UserLimitsHistoryScreen(
    modifier: Modifier = Modifier,
    viewModel: UserLimitsHistoryViewModel,
) {
    val state by viewModel.state().collectAsStateWithLifecycle()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        UserLimitsHistoryContent(
            state = state,
            onAction = viewModel::onAction
        )

        // Full-screen loader only while the first page is loading
        if (state.isLoading && state.history.isEmpty()) {
            // It is declared after the content inside the Box, so it is drawn on top of the title
            // and list.
            LoadingIndicator(isFullScreen = true)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserLimitsHistoryContent(
    modifier: Modifier = Modifier,
    state: LimitsHistoryState,
    onAction: (UserLimitsHistoryAction) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPage),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleComponent(
            title = getAppString("gambling_limits_history"),
            modifier = Modifier
                .padding(horizontal= AppTheme.spacing.extraLarge)
        )
        HorizontalDivider(
            thickness = AppTheme.dimension.borderSizeSM,
            color = AppTheme.colors.outlineDefault
        )
        PullToRefreshBox(
            isRefreshing = state.isLoading && !state.history.isEmpty(),
            onRefresh = { onAction(UserLimitsHistoryAction.OnRefreshAction) },
            modifier = Modifier.weight(1f)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    vertical = AppTheme.spacing.extraLarge,
                    horizontal = AppTheme.spacing.extraLarge
                ),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            ) {
                items(state.history) { item ->
                    LimitHistoryEntry(
                        item = item,
                        currencyPosition = state.currencyPosition
                    )
                }
                // Only Success and Error add a footer; any other pagination state adds no footer
                // and registers no last-page observer.
                when (state.loadingPaginationState) {
                    is ListLoadingState.Success -> {
                        // It receives the createdAt of the last loaded item, or null when the
                        // history is empty, and a callback that requests the next page.
                        lastPageObserver(
                            lastElement = state.history.lastOrNull()?.createdAt,
                            callback = {
                                onAction(UserLimitsHistoryAction.OnLoadMoreHistoryAction)
                            }
                        )
                        // The content type keeps the footer apart from the entry rows, so the lazy
                        // list does not reuse one kind of slot for the other.
                        item(contentType = { ListLoadingState.Success }) {
                            PaginationItem(
                                loadingPaginationState = state.loadingPaginationState,
                                loadNextPage = { onAction(UserLimitsHistoryAction.OnLoadMoreHistoryAction) }
                            )
                        }
                    }
                    is ListLoadingState.Error -> {
                        // No last-page observer is set up on error, so here only the footer's
                        // callback asks for the page again.
                        item(contentType = { ListLoadingState.Error }) {
                            PaginationItem(
                                loadingPaginationState = state.loadingPaginationState,
                                loadNextPage = { onAction(UserLimitsHistoryAction.OnLoadMoreHistoryAction) }
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}

@Composable
fun LimitHistoryEntry(modifier: Modifier = Modifier, item: LimitHistoryItem, currencyPosition: CurrencyPosition) {
    // Session and gamble-time limits share one label, and each type maps to its own string key.
    val title = when (item.type) {
        LimitType.DEPOSIT -> getAppString("gambling_limits_type_deposit")
        LimitType.LOSS -> getAppString("gambling_limits_type_loss")
        LimitType.SESSION, LimitType.GAMBLE_TIME_LIMIT -> getAppString("gambling_limits_type_session_time")
        LimitType.BET -> getAppString("bet_limit")
        LimitType.UNKNOWN -> getAppString("unknown_limit")
    }
    val duration = when (item.duration) {
        LimitDuration.DAY -> getAppString("gambling_limits_time_day")
        LimitDuration.WEEK -> getAppString("gambling_limits_time_week")
        LimitDuration.MONTH -> getAppString("gambling_limits_time_month")
        // An unknown duration gives an empty label, so the blank check below leaves the title
        // without a suffix. For example, a weekly deposit limit reads as the deposit label, a dash
        // and the week label, while a deposit limit with an unknown duration shows only the
        // deposit label.
        LimitDuration.UNKNOWN -> ""
    }
    // Time-based limits show their amount as time with an hours icon and never show a currency
    // icon.
    val isSessionTime = item.type in listOf(LimitType.SESSION, LimitType.GAMBLE_TIME_LIMIT)
    val fullTitle = if (duration.isNotBlank()) "$title - $duration" else title

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.medium)
            .background(AppTheme.colors.bgContainerDefault)
            .padding(vertical = AppTheme.spacing.medium, horizontal = AppTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes this column take the remaining width, which pushes the amount row to
        // the end of the card.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.nano),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = fullTitle,
                style = AppTheme.typography.bodyLarge
            )
            Text(
                text = TransactionDateFormatter.transactionHistory(item.createdAt),
                color = AppTheme.colors.fgSecondary,
                style = AppTheme.typography.bodySmall
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A leading currency icon appears only for money limits when currency icons are
            // enabled and the position is START. The END case below is exclusive with it, so at
            // most one currency icon is drawn.
            if (!isSessionTime && (AppConfig.showCurrencyIcon && currencyPosition == CurrencyPosition.START)) {
                CurrencyIcon(size = AppTheme.dimension.iconSmall)
            }
            Text(
                text = if (isSessionTime) supportToString(item.amount, true) else item.amount.toFormattedCurrencyString(),
                style = AppTheme.typography.bodyLarge
            )
            if (isSessionTime) {
                IconComponent(
                    icon = R.drawable.ic_limit_hours,
                    tint = AppTheme.colors.fgSecondary,
                    size = AppTheme.dimension.iconMedium
                )
            } else if (AppConfig.showCurrencyIcon && currencyPosition == CurrencyPosition.END) {
                CurrencyIcon(size = AppTheme.dimension.iconSmall)
            }
        }
    }
}
