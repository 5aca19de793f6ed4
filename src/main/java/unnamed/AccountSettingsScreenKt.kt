/*
 * Renders the account settings menu as a lazy vertical list driven by the view model's state flow.
 * AccountSettingsScreen collects the state and passes it, together with the view model's onAction,
 * to a stateless implementation that the preview can also call. Each entry goes through MenuItem,
 * which branches on the MenuItem2 subtype: actions become arrow buttons labelled from a string
 * key, and sections become elevated cards that call back into MenuItem for their children. Every
 * click reports the clicked MenuAction itself up to onAction.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AccountSettingsScreen(
    viewModel: AccountSettingsViewModel
) {
    // Collection only runs while the lifecycle is at least started, so the list recomposes on
    // state changes only while the screen is visible.
    val state: AccountSettingsState by viewModel.state.collectAsStateWithLifecycle()

    GlobalProgressWrapper(viewModel) {
        // Passing a function reference instead of the view model keeps the implementation
        // stateless, which is what lets the preview call it with a no-op handler.
        AccountSettingsScreenImpl(
            state = state.structure,
            onAction = viewModel::onAction
        )
    }
}

@Composable
fun AccountSettingsScreenImpl(
    state: AccountSettingsState2,
    onAction: (AccountSettingsAction) -> Unit
) {
    val bc = AppTheme.colors
    val spacing = AppTheme.spacing

    val modifier = Modifier
        .setTagAndId("AccountSettingsScreen")
        .fillMaxSize()
        .background(bc.bgPage)
        .padding(horizontal = spacing.extraLarge, vertical = 0.dp)

    LazyColumn(
        modifier = modifier,
    ) {
        // Only top-level entries become lazy items; the children of a section are laid out inside
        // that section's card, not as separate list rows.
        items(state.sections) { item ->
            MenuItem(item = item, onClick = onAction)
        }
    }
}

@Preview
@Composable
fun AccountSettingsScreenPreviewBody() {
    val state = AccountSettingsState2(
        listOf(MenuItem2.MenuSection(
            items = listOf(
                MenuItem2.MenuAction(type = MenuItem2.MenuItemType.VERIFICATION, false),
                MenuItem2.MenuAction(type = MenuItem2.MenuItemType.CHANGE_PASSWORD, false),
                MenuItem2.MenuAction(type = MenuItem2.MenuItemType.COMMUNICATIONS, false),
            )
        ))
    )

    AccountSettingsScreenImpl(
        state = state,
        onAction = {}
    )
}

@Composable
fun MenuItem(
    item: MenuItem2,
    onClick: (MenuItem2) -> Unit,
) {
    when (item) {
        is MenuItem2.MenuAction -> MenuItemArrow(item) {
            // The handler receives the MenuAction itself, so it tells entries apart by the
            // action's type field.
            onClick(item)
        }

        is MenuItem2.MenuSection -> Section(item, onClick)
    }
}

@Composable
fun MenuItemArrow(item: MenuItem2.MenuAction, onClick: () -> Unit) {
    // Picks the string key for the button label, for example CHANGE_PASSWORD uses
    // "settings_security", and the key is then resolved through getAppString.
    val key = when (item.type) {
        MenuItem2.MenuItemType.CHANGE_PASSWORD -> "settings_security"
        MenuItem2.MenuItemType.COMMUNICATIONS -> "settings_communication_preferences"
        MenuItem2.MenuItemType.LIMITS -> "settings_responsible_gaming"
        MenuItem2.MenuItemType.SELF_EXCLUSION -> "settings_apps_self_exclusion"
        MenuItem2.MenuItemType.DELETE_ACCOUNT -> "settings_account_closure"
        MenuItem2.MenuItemType.VERIFICATION -> "account_manual_kyc"
        else -> TODO("not implemented")
    }

    MenuButtonComponent(
        text = getAppString(key),
        onClick = onClick,
        icon = MenuIcon.ARROW
    )
}

@Composable
fun Section(section: MenuItem2.MenuSection, onClick: (MenuItem2) -> Unit) {
    ElevatedCard(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.bgSurface)
    ) {
        Column {
            // Children are composed all at once in a plain Column rather than lazily, and a nested
            // section would render as a card inside this card.
            section.items.forEach { item ->
                MenuItem(
                    item = item,
                    onClick = onClick
                )
            }
        }
    }
}
