/*
 * Renders a gambling-limits settings screen from a view model's state flow and sends user actions
 * back to that view model. The entry composable collects state with lifecycle awareness and asks
 * the view model to start once per view model instance. While loading, it lays a full-screen
 * loading indicator over the content. The content is a lazy list with a heading, an error slot,
 * then one row per limit, and every row reads its editability, validation and currency display
 * from the same state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SetUserLimitsScreen(modifier: Modifier = Modifier, viewModel: SetUserLimitsViewModel) {
    val state by viewModel.state().collectAsStateWithLifecycle()
    // Keyed on viewModel, so onViewCreated runs again only when a different view model instance is
    // passed, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.onViewCreated() }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SetUserLimitsContent(state = state, onAction = viewModel::onAction)
        // The indicator is declared after the content, so it draws on top of it within the Box.
        if (state.isLoading) {
            LoadingIndicator(isFullScreen = true)
        }
    }
}

@Composable
private fun LimitsHeading(modifier: Modifier = Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.extraLarge, vertical = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        Text(
            text = AppStrings.getAppString("responsible_gaming_gambling_limits"),
            style = AppTheme.typography.headlineSmall,
        )
        Text(
            text = AppStrings.getAppString("gambling_limits_description"),
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.fgSecondary,
        )
    }
}

@Composable
private fun SetUserLimitsContent(
    modifier: Modifier = Modifier,
    state: SetUserLimitsState,
    onAction: (SetUserLimitsAction) -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppTheme.colors.bgPage),
        contentPadding = PaddingValues(bottom = AppTheme.spacing.large)
    ) {
        item(key = "Heading") { LimitsHeading() }

        // Shows only when not loading and a load error exists.
        item(key = "Error") { if (!state.isLoading) if (state.hasLoadError) ErrorNotice(modifier = Modifier.padding(AppTheme.spacing.large)) }

        // On a load error each limit becomes UserLimit(it.type), keeping only its type, so rows
        // show no loaded values but keep the same keys.
        val data = state.limits.map { if (state.hasLoadError) UserLimit(it.type) else it }
        // Keys are limit.type, so types must be unique within userLimits, because LazyColumn
        // rejects duplicate keys.
        itemsIndexed(data, key = { _, limit -> limit.type }) { index, limit ->
            val startTopSpacing = if (index == 0 && !state.hasLoadError) AppTheme.spacing.large else AppTheme.spacing.medium
            // A type missing from fieldValidator gets empty validation. Editing needs
            // enabledFields to hold true for the type and no load in progress, so a missing entry
            // leaves the row read-only.
            LimitsUI(
                modifier = Modifier.padding(
                    start = AppTheme.spacing.extraLarge,
                    top = startTopSpacing,
                    end = AppTheme.spacing.extraLarge
                ),
                userLimit = limit,
                currencyPosition = state.currencyPosition,
                showCurrencyIcon = state.showCurrencyIcon,
                currencyIcon = state.currencyType.iconRes,
                errors = state.inputValues,
                validations = state.fieldValidator[limit.type].orEmpty(),
                isEnabled = state.enabledFields[limit.type] == true && !state.isLoading,
                isReadOnly = state.isLoading,
                onAction = onAction
            )
        }
    }
}
