/*
 * The bonus management page of the main-menu sheet: the player's bonuses by product, each can be
 * selected to activate or delete it (deleting asks first); a bonus's game opens in the lobby's
 * casino and the sheet closes; the history button opens the bonus history.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

/**
 * Gets its view model from Koin, turns its one-off navigation and error events into navigator
 * calls and the host's error dialog, and draws BonusManagementScreen from the collected state.
 * Every user input goes back through viewModel.onAction.
 */
@Composable
fun BonusManagementDestination() {
    val viewModel: BonusManagementViewModel = koinViewModel()
    // This is a hard cast, so the page must be hosted by a BaseBindingActivity. Any other activity
    // throws ClassCastException on the first composition.
    val activity = LocalActivity.current as BaseBindingActivity<*, *>
    val navigator = LocalNavigator.current
    // BonusHistory pushes the history page onto the same navigator. Close closes the navigator
    // itself, not just this page.
    ObserveLiveEvent(viewModel.navigation()) { event ->
        when (event) {
            BonusManagementViewModel.NavigationEvent.BonusHistory -> navigator.navigate(BonusHistoryDestination)
            BonusManagementViewModel.NavigationEvent.Close -> navigator.close()
        }
    }
    ObserveLiveEvent(viewModel.showErrorDialog) { activity.showCommonErrorDialog(it) }
    // Collection pauses while the lifecycle is below STARTED. Each new state value recomposes the
    // screen.
    val state by viewModel.state().collectAsStateWithLifecycle()
    BonusManagementScreen(state, viewModel::onAction)
}

@Composable
fun BonusManagementScreen(state: BonusManagementUiState, onAction: (BonusAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPage).padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)) {
            // Product tabs appear only when there are at least two products. With casino alone,
            // the row holds just the history link. The label key is built from the enum name, so
            // SPORT looks up "bonus_product_sport". The selected tab is drawn in the accent
            // colour.
            if (state.products.size > 1) {
                state.products.forEach { product ->
                    Text(
                        text = getAppString("bonus_product_" + product.name.lowercase()),
                        color = if (product == state.selectedProduct) AppTheme.colors.fgAccent else AppTheme.colors.fgSecondary,
                        modifier = Modifier.clickable { onAction(BonusAction.ProductSelected(product)) },
                    )
                }
            }
            // The history link sits outside the loading check, so it stays tappable during the
            // first load.
            Text(
                text = getAppString("bonus_history"),
                color = AppTheme.colors.fgAccent,
                modifier = Modifier.clickable { onAction(BonusAction.ShowHistory) }.testTag("bonus_history"),
            )
        }
        // While loading, return@Column leaves only the Column's lambda. The header row drawn above
        // stays, and the menu and list are skipped.
        if (state.isLoading) {
            LoadingIndicator(isFullScreen = true)
            return@Column
        }
        // A selected item alone is not enough to show the menu; its sheet flag must also be set.
        val selected = state.selectedItem?.takeIf { state.isOpenSelectedSheet }
        if (selected != null) {
            BonusActionsMenu(selected, state.isOpenConfirmationDialog, onAction)
        }
        // state.items follows selectedProduct, so switching tabs swaps between casinoItems and
        // sportItems without a reload.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
            items(state.items) { item ->
                when (item) {
                    BonusListItem.Empty -> Text(getAppString("bonus_empty"), color = AppTheme.colors.fgSecondary)
                    is BonusListItem.Bonus -> BonusCard(item, state.currencyPosition, onAction)
                }
            }
        }
    }
}

/**
 * Tapping the card body selects the bonus with SelectItem. Each game name underneath has its own
 * click, which reports GameClick for that game.
 */
@Composable
private fun BonusCard(item: BonusListItem.Bonus, currencyPosition: CurrencyPosition, onAction: (BonusAction) -> Unit) {
    val bonus = item.bonus
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgSurface, AppTheme.shapes.medium)
            .clickable { onAction(BonusAction.SelectItem(item)) }
            .padding(AppTheme.spacing.medium)
            .testTag("bonus_${bonus.usageId}"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.nano),
    ) {
        Text(bonus.name, color = AppTheme.colors.fgPrimary, style = AppTheme.typography.titleMedium)
        if (bonus.isActivated) Text(getAppString("bonus_active"), color = AppTheme.colors.fgAccent)
        // Draws one row per currency option index, passing the whole bonus so each row reads its
        // own option.
        bonus.currencyOptions.indices.forEach { BonusCurrencyOptionRow(bonus, it, currencyPosition) }
        item.games.forEach { game ->
            Text(game.name, color = AppTheme.colors.fgAccent, modifier = Modifier.clickable { onAction(BonusAction.GameClick(game)) })
        }
    }
}

/** The selected bonus's actions; deleting asks for a confirmation first. */
@Composable
private fun BonusActionsMenu(item: BonusListItem.Bonus, isConfirming: Boolean, onAction: (BonusAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().background(AppTheme.colors.bgSurface, AppTheme.shapes.medium).padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        Text(item.bonus.name, color = AppTheme.colors.fgPrimary)
        // The confirming branch replaces the normal actions. Only this branch sends Delete with
        // the item.
        when {
            isConfirming -> {
                Text(getAppString("bonus_delete_confirmation"), color = AppTheme.colors.fgPrimary)
                PrimaryButtonComponent(text = getAppString("confirm"), size = ButtonSize.Small, onClick = { onAction(BonusAction.Delete(item)) })
            }
            else -> {
                // Activate appears only for a bonus that allows it and is not already active.
                if (item.bonus.canActivate && !item.bonus.isActivated) {
                    PrimaryButtonComponent(text = getAppString("bonus_activate"), size = ButtonSize.Small, onClick = { onAction(BonusAction.Activate(item)) })
                }
                if (item.bonus.canCancel) {
                    // The delete button sends Cancel, not Delete, so the deletion waits for the
                    // confirming branch.
                    PrimaryButtonComponent(text = getAppString("bonus_delete"), size = ButtonSize.Small, type = ButtonType.Text, onClick = { onAction(BonusAction.Cancel) })
                }
            }
        }
        // Close is shown in both branches and sends ClearSelection.
        PrimaryButtonComponent(text = getAppString("close"), size = ButtonSize.Small, type = ButtonType.Text, onClick = { onAction(BonusAction.ClearSelection) })
    }
}
