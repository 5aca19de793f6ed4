/*
 * Builds the signed-in main menu screen. A screen-level composable reads the view model's state,
 * splits it into fields and hands them to a stateless body. The body stacks the top section (VIP
 * progress, user name and balance), the menu buttons with event calendars, the version line and a
 * responsible-gaming footer. Nothing here changes state directly; every click becomes a
 * MainMenuAction passed to the view model's onAction.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AppVersionText() {

    // Appends a fixed build number to the localized label, so the shown version changes only when
    // this literal is edited.
    Text(

        text = getAppString("app_version_number") + " 1.0.1.206",

        modifier = Modifier

            .padding(vertical = AppTheme.spacing.medium)
            .fillMaxWidth(),

        color = AppTheme.colors.fgSecondary,

        textAlign = TextAlign.Center,

        style = AppTheme.typography.bodySmall,

    )

}

@Composable
fun AuthorizedMainMenuScreen(viewModel: MainMenuMainViewModel) {
    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state, and each new state recomposes the screen.
    val uiState by viewModel.state().collectAsStateWithLifecycle()
    val vip = uiState.vip
    val balanceState = uiState.balanceState
    val login = uiState.login.orEmpty()
    val currencyPosition = uiState.currencyPosition
    val menuStructure = uiState.menuStructure
    val eventCalendars = uiState.eventCalendars
    // Calendars count as loading whenever the current list did not come from the cache.
    val isLoadingEventCalendars = !uiState.eventCalendarsFromCache

    // Reloads event calendars every time the screen resumes, not only on first composition.
    OnResumeObserver { viewModel.loadEventCalendars() }

    // The outer column owns scrolling and fills the screen, while the body below only lays out
    // content.
    Column(
        modifier = Modifier
            .setTagAndId("AuthorizedMainMenuScreen")
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are passed by name because the body declares menuStructure before
        // currencyPosition, which differs from the order they are read above.
        AuthorizedMainMenuScreenImpl(
            vip = vip,
            balanceState = balanceState,
            login = login,
            currencyPosition = currencyPosition,
            menuStructure = menuStructure,
            eventCalendars = eventCalendars,
            isLoadingEventCalendars = isLoadingEventCalendars,
            onAction = viewModel::onAction
        )
    }
}

@Composable
fun AuthorizedMainMenuScreenImpl(
    vip: Vip?,
    balanceState: BalanceState?,
    login: String,
    menuStructure: MainMenuStructure?,
    currencyPosition: CurrencyPosition,
    eventCalendars: List<EventCalendar>,
    isLoadingEventCalendars: Boolean,
    onAction: (MainMenuAction) -> Unit
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.bgPage)
            .padding(
                horizontal = AppTheme.spacing.extraLarge
            )
            .padding(bottom = AppTheme.mainMenuStyle.unauthorizedTextBottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        TopSection(
            vip, login,
            onAction,
            balanceState,
            currencyPosition,
            menuStructure
        )
        Spacer(Modifier.height(AppTheme.spacing.large))
        // Menu buttons appear only once a menu structure exists; until then the two spacers sit
        // directly together. The menu's end coming into view loads the event calendars, a button
        // sends its ButtonClicked and a calendar its EventCalendarClick.
        if (menuStructure != null)
            MainMenuButtonContainer(
                structure = menuStructure,
                eventCalendarButtons = eventCalendars,
                isCollapsed = isLoadingEventCalendars,
                onVisibilityChange = { visible -> if (visible) onAction(MainMenuAction.LoadEventCalendars) },
                onButtonClick = { onAction(MainMenuAction.ButtonClicked(it)) },
                onNavigate = { onAction(MainMenuAction.EventCalendarClick(it)) }
            )
        Spacer(Modifier.height(AppTheme.spacing.large))
        Spacer(Modifier.weight(1f))
        AppVersionText()
        ResponsibleGamingFooterUI()
    }
}

@Composable
fun TopSection(
    vip: Vip?,
    login: String,
    onAction: (MainMenuAction) -> Unit,
    balanceState: BalanceState?,
    currencyPosition: CurrencyPosition,
    menuStructure: MainMenuStructure?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the VIP block opens the VIP screen, and the padding separates it from the
        // balance row.
        VipProgressAndUsername(
            vip = vip,
            login = login,
            modifier = Modifier.padding(bottom = AppTheme.spacing.medium),
            onClick = { onAction(MainMenuAction.ButtonClicked(MainMenuButton.VIP)) }
        )
        // Arguments are passed by position, so the first callback opens the bonus screen and the
        // second refreshes the balance; swapping them swaps the behaviour.
        BalanceWithButtonUI(
            balanceState,
            currencyPosition,
            menuStructure,
            { onAction(MainMenuAction.ButtonClicked(MainMenuButton.MY_BONUS)) },
            { onAction(MainMenuAction.RefreshBalance) }
        )
    }
}
