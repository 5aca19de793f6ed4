/*
 * Shows a transaction history screen from a view model's state. The top-level function collects
 * that state as Compose state and hands its parts to a stateless implementation. The
 * implementation places a header above a lazy list of entries, and while isLoading is true it
 * draws a loading indicator on top. Tapping the header's date-range label, and every scroll report
 * from the list, goes back to the view model through the single onEvent callback. Each entry row
 * shows a title, a formatted date and a signed, colored amount, and it can show a currency icon
 * before or after the amount.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun TransactionHistoryScreen(viewModel: TransactionHistoryViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so the
    // screen updates only from state emitted while it is visible.
    val state by viewModel.state().collectAsStateWithLifecycle()
    // The date range becomes display text here, using the current context, so the implementation
    // gets a plain string and needs no view model.
    TransactionHistoryScreenImpl(
        state.dateRange.toPickerButtonText(LocalContext.current),
        state.items,
        state.currencyPosition,
        onEvent = viewModel::onEvent,
        isLoading = state.isLoading
    )
}

@Composable
fun TransactionHistoryScreenImpl(
    dateRange: String,
    items: List<TransactionItem>,
    currencyPosition: CurrencyPosition,
    onEvent: (TransactionHistoryEvent) -> Unit,
    isLoading: Boolean
) {
    // The Box lets the progress overlay draw on top of the column instead of pushing the content
    // down.
    Box(
        modifier =
            Modifier.setTagAndId("TransactionsAndPaymentsHistoryScreen")
                .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = AppTheme.spacing.extraLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderView(
                title = dateRange,
                onClick = remember(onEvent) { { onEvent(TransactionHistoryEvent.SelectDateRange) } }
            )
            TransactionsList(
                modifier = Modifier.fillMaxSize(),
                list = items,
                currencyPosition = currencyPosition,
                onEvent = onEvent
            )
        }

        // Progress is composed after the column, so it draws above the list, which stays composed
        // underneath while loading.
        if (isLoading) {
            Progress()
        }
    }
}

@Composable
fun EmptyView(modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to the Text rather than the Column, so the caller sizes
        // and places the message itself.
        Text(
            text = getAppString("no_results"),
            modifier = modifier,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium
        )
    }
}

@Composable
fun HeaderView(
    title: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = getAppString("transactions"),
            modifier = Modifier.padding(vertical = AppTheme.spacing.medium),
            style = AppTheme.typography.headlineSmall
        )
        // The label responds to taps without a ripple, and its tag lets UI tests find it.
        TextWithArrow(
            title,
            modifier = Modifier.setTagAndId("SelectTransactionPeriod")
                .noRippleClickable { onClick() }
        )
    }
}

@Composable
fun HistoryEntry(
    item: TransactionItem.TransactionEntryItem,
    currencyPosition: CurrencyPosition
) {
    val info = item.entry

    Row(
        modifier = Modifier.padding(vertical = AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When the icon is hidden its spacer is skipped too, so the title starts at the row's
        // edge.
        if (info.iconVisibility) {
            Image(
                painter = painterResource(R.drawable.ic_transaction_in),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
        }
        // weight(1f) gives the title column all leftover width, which pushes the amount and
        // currency icon to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = info.title,
                style = AppTheme.typography.bodyLarge
            )
            Text(
                text = TransactionDateFormatter.transactionHistory(info.date),
                color = AppTheme.colors.fgSecondary,
                style = AppTheme.typography.bodySmall
            )
        }

        // The same in flag chooses both this color and the sign below: incoming entries get the
        // success color and a plus sign, outgoing ones the error color and a minus sign.
        val textColor = if (info.`in`) {
            AppTheme.colors.alertSuccess
        } else {
            AppTheme.colors.alertError
        }

        val currencyAmount = info.amount.toFormattedCurrencyString()
        val currencyType = Currency.AccountType.fromRaw(info.currencyCode)
        val icon = currencyType.iconRes
        // The icon appears only when the config flag is on. START puts it before the amount and
        // END puts it after, each with a micro spacer between. Any other position shows no icon.
        if (AppConfig.showCurrencyIcon && currencyPosition == CurrencyPosition.START) {
            CurrencyIcon(currencyIcon = icon)
            Spacer(modifier = Modifier.width(AppTheme.spacing.micro))
        }
        // The sign is prepended to the formatted amount whatever that string contains: a formatted
        // "12.50" becomes "+12.50" for an incoming entry and "-12.50" for an outgoing one.
        val allCurrency = buildString {
            append(if (info.`in`) "+" else "-")
            append(currencyAmount)
        }
        Text(
            text = allCurrency,
            color = textColor,
            style = AppTheme.typography.bodyMedium
        )
        if (AppConfig.showCurrencyIcon && currencyPosition == CurrencyPosition.END) {
            Spacer(modifier = Modifier.width(AppTheme.spacing.micro))
            CurrencyIcon(currencyIcon = icon)
        }
    }
}

@Composable
fun Progress() {
    // Padding is applied before fillMaxSize, so the centered indicator is inset from the screen
    // edges.
    Box(
        modifier = Modifier
            .padding(AppTheme.spacing.large)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator()
    }
}

@Composable
fun TextWithArrow(
    text: String,
    modifier: Modifier
) {
    // spacedBy puts micro spacing between the label and the arrow icon.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro)
    ) {
        Text(
            text = text,
            color = AppTheme.colors.fgAccent,
            style = AppTheme.typography.labelMedium
        )
        IconComponent(
            icon = R.drawable.ic_arrow_downwards,
            tint = AppTheme.colors.fgAccent
        )
    }
}

@Composable
fun TransactionsList(
    modifier: Modifier,
    list: List<TransactionItem>,
    currencyPosition: CurrencyPosition,
    onEvent: (TransactionHistoryEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        val lazyListState: LazyListState = rememberLazyListState()
        // derivedStateOf makes this scope react only when the index value actually changes, not on
        // every change of the list state.
        val firstVisibleItemIndex: Int by remember {
            derivedStateOf { lazyListState.firstVisibleItemIndex }
        }
        // The reported value adds an item index to a pixel offset: with item 2 first visible and
        // scrolled by 30, Scrolled(32) is sent.
        val firstVisibleItemScrollOffset: Int by remember {
            derivedStateOf { lazyListState.firstVisibleItemScrollOffset }
        }
        // Reports the scroll position on each recomposition
        onEvent(TransactionHistoryEvent.Scrolled(firstVisibleItemIndex + firstVisibleItemScrollOffset))

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier is extended with weight(1f), so the list fills the column's
            // height above the bottom padding and scrolls within it.
            LazyColumn(
                modifier = modifier
                    .weight(1f)
                    .padding(bottom = AppTheme.spacing.medium),
                state = lazyListState
            ) {
                // Only TransactionEntryItem renders a row. Any other TransactionItem still takes a
                // slot in the list but draws nothing.
                items(list) { entry ->
                    when (entry) {
                        is TransactionItem.TransactionEntryItem -> HistoryEntry(
                            item = entry,
                            currencyPosition = currencyPosition
                        )

                        else -> {}
                    }
                }
            }
        }
    }
}
