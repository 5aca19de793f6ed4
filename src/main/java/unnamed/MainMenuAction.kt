/*
 * What the signed-in main menu's screen sends its view model (MainMenuMainViewModel.onAction).
 */
package unnamed

sealed interface MainMenuAction {
    data object DepositClicked : MainMenuAction

    data object LogoutConfirmed : MainMenuAction

    data object RefreshBalance : MainMenuAction

    data class ButtonClicked(val button: MainMenuButton) : MainMenuAction

    data class ThemeChanged(val isDarkMode: Boolean) : MainMenuAction

    data object LoadEventCalendars : MainMenuAction

    data class EventCalendarClick(val key: String) : MainMenuAction
}
