/*
 * What the signed-out main menu's screen sends its view model
 * (UnauthorizedMainMenuMainViewModel.onAction).
 */
package unnamed

/**
 * The data objects are actions without arguments; the data classes carry what the screen chose:
 * the new theme mode, the tapped button or a key.
 */
sealed interface UnauthorizedMainMenuAction {
    data object Dismiss : UnauthorizedMainMenuAction

    data object RegisterClicked : UnauthorizedMainMenuAction

    data object SignInClicked : UnauthorizedMainMenuAction

    /**
     * True when the switch was set to dark mode.
     */
    data class ThemeChanged(val isDarkMode: Boolean) : UnauthorizedMainMenuAction

    data class ButtonClicked(val button: MainMenuButton) : UnauthorizedMainMenuAction

    data object RetryLoading : UnauthorizedMainMenuAction

    data class OpenKey(val key: String) : UnauthorizedMainMenuAction
}
