/*
 * The communication preferences page: the types and the channels, each list in its own card
 * (CommunicationsContentLambda draws a card's list), every preference a row with its label and a
 * switch that sends it to onChange.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * State is collected with the lifecycle, so updates pause while the screen is below started;
 * GlobalProgressWrapper receives the view model, whose loads and saves set the screen-wide
 * progress shown over the body.
 */
@Composable
fun CommunicationsScreen(viewModel: CommunicationsViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    GlobalProgressWrapper(viewModel) {
        Body(state = state, onChange = viewModel::onChange)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun Body(state: CommunicationsState, onChange: (CommunicationsState.Preference) -> Unit) {
    // The same state and onChange reach both cards; only the case index tells
    // CommunicationsContentLambda which list to draw.
    Column(
        modifier = Modifier
            .setTagAndId("CommunicationsScreen")
            .fillMaxSize()
            .background(AppTheme.colors.bgPage)
            .padding(horizontal = AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
    ) {
        // Case 0 lists the types and case 1 the channels.
        for (case in 0..1) {
            ElevatedCard(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.bgSurface),
                content = CommunicationsContentLambda(state, onChange, case) as @Composable ColumnScope.() -> Unit,
            )
        }
    }
}

/**
 * Generic in T so that a list of types hands back a Type and a list of channels hands back a
 * Channel to its onChange.
 */
@Composable
fun <T : CommunicationsState.Preference> SelectableOptionList(
    options: List<T>,
    onChange: (T) -> Unit,
) {
    Column {
        // The preference key serves twice: as the row's test tag and id, and as the text key
        // looked up for its label.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .setTagAndId(option.key)
                    .fillMaxWidth()
                    .padding(AppTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = getAppString(option.key),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.titleMedium,
                    color = AppTheme.colors.fgPrimary,
                )
                // The switch's new value is ignored and the option is passed as it stands;
                // CommunicationsViewModel.onChange finds it by equality in the current state and
                // flips it there, so the switch only moves once the server's answer is loaded.
                SwitchComponent(checked = option.isSelected, onCheckedChange = { onChange(option) })
            }
        }
    }
}
