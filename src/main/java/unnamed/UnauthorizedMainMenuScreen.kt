/*
 * Renders the logged-out main menu from a view model's state flow and sends user actions back to
 * it as UnauthorizedMainMenuAction values. UnauthorizedMainMenuScreen collects the state, then
 * passes the structure, event calendars and a live flag to the private Impl layout, with view
 * model onAction as the single callback. The Impl stacks intro text, login and register buttons,
 * menu buttons, the version text and a footer in one scrolling column. An error popover sits on
 * top whenever the state holds an ErrorState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun UnauthorizedMainMenuScreen(
  viewModel: UnauthorizedMainMenuMainViewModel,
  onEvent: suspend (EventCalendarEvent) -> Unit = {},
) {
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so updates
  // pause when the screen is in the background.
  val screenState by viewModel.state().collectAsStateWithLifecycle()
  // The calendars' open-page events go to the caller while the screen is started.
  ObserveAsEvent(viewModel.eventCalendarEvents(), onEvent)

  // The view model receives OnResume here so it can refresh its state.
  OnResumeObserver {
    viewModel.onAction(UnauthorizedMainMenuAction.RetryLoading)
  }


  Box(
    modifier = Modifier
      .setTagAndId("UnauthorizedMainMenuScreen")
      .fillMaxSize(),
    contentAlignment = Alignment.TopStart
  ) {
    // eventCalendarsLive is the inverse of eventCalendarsFromCache, so calendars loaded from cache
    // are passed as not live.
    UnauthorizedMainMenuScreenImpl(
      // The signed-out menu's state always holds the config's structure.
      structure = checkNotNull(screenState.menuStructure),
      eventCalendars = screenState.eventCalendars,
      eventCalendarsLive = !screenState.eventCalendarsFromCache,
      onAction = viewModel::onAction
    )

    // This is declared after the menu content inside the Box, so it draws above the menu.
    ErrorPopover(
      errorState = screenState.error,
      onDismiss = { viewModel.onAction(UnauthorizedMainMenuAction.Dismiss) },
    )
  }
}


@Composable
fun UnauthorizedMainMenuText() {
  Column(
    modifier = Modifier.padding(
      top = AppTheme.mainMenuStyle.unauthorizedTextTopPadding,
      bottom = AppTheme.mainMenuStyle.unauthorizedTextBottomPadding,
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = getAppString("main_menu_logged_out_title"),
      style = AppTheme.typography.titleLarge,
    )
    Spacer(Modifier.height(AppTheme.mainMenuStyle.unauthorizedTextSpacerSize))
    Text(
      text = getAppString("main_menu_logged_out_text"),
      style = AppTheme.typography.bodyMedium,
    )
  }
}

@Composable
private fun ErrorPopover(
  errorState: ErrorState?,
  onDismiss: () -> Unit,
) {
  // A null error state means no popover is drawn.
  if (errorState == null) return

  // Title and message are optional string keys resolved with getAppString; a missing one is passed
  // as null. The close button and a tap outside both call the same onDismiss.
  PopoverComponent(
    header = errorState.title?.let { getAppString(it) },
    text = errorState.message?.let { getAppString(it) },
    actionRightText = getAppString("close"),
    onActionRightClick = onDismiss,
    closeByOutsideClick = true,
    onClose = onDismiss,
  )

}

@Composable
private fun UnauthorizedMainMenuScreenImpl(
  structure: MainMenuStructure,
  eventCalendars: List<EventCalendar> = emptyList(),
  eventCalendarsLive: Boolean = true,
  onAction: (UnauthorizedMainMenuAction) -> Unit,
) {
  // verticalScroll is applied before padding, so the horizontal padding is part of the scrolled
  // content.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(AppTheme.colors.bgPage)
      .verticalScroll(rememberScrollState())
      .padding(horizontal = AppTheme.spacing.extraLarge),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    UnauthorizedMainMenuText()
    AuthorizationButtons(
      onLoginClick = { onAction(UnauthorizedMainMenuAction.SignInClicked) },
      onRegisterClick = { onAction(UnauthorizedMainMenuAction.RegisterClicked) },
    )
    Spacer(Modifier.height(AppTheme.spacing.extraLarge))
    MainMenuButtonContainer(
      structure = structure,
      eventCalendarButtons = eventCalendars,
      isCollapsed = eventCalendarsLive,
      onVisibilityChange = { visible -> if (visible) onAction(UnauthorizedMainMenuAction.RetryLoading) },
      onButtonClick = { onAction(UnauthorizedMainMenuAction.ButtonClicked(it)) },
      onNavigate = { onAction(UnauthorizedMainMenuAction.OpenKey(it)) },
    )
    AppVersionText()
    Spacer(Modifier.weight(1f))
    ResponsibleGamingFooterUI(
      modifier = Modifier.fillMaxWidth(),
    )
    // Reuses the intro text's bottom padding as the gap below the footer.
    Spacer(Modifier.height(AppTheme.mainMenuStyle.unauthorizedTextBottomPadding))
  }
}

@Preview
@Composable
private fun UnauthorizedMainMenuScreenPreviewBody() {
  // Builds the layout with one PROMOTIONS button and the default empty, live calendar list.
  // onAction is a no-op because the preview has no view model.
  UnauthorizedMainMenuScreenImpl(
    structure = MainMenuStructure(
      false,
      false,
      false,
      false,
      menuButtons = listOf(listOf(MainMenuButton.PROMOTIONS)),
    ),
    onAction = {},
  )
}
