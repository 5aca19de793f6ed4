/*
 * What the lobby toolbar reports to LobbyViewModel.onToolBarAction: its buttons (deposit, inbox,
 * login, registration, main menu) and a currency picked in the balance selector.
 */
package unnamed

sealed interface ToolBarAction {
    data object Deposit : ToolBarAction
    data object Inbox : ToolBarAction
    data class CurrencySelected(val currency: Long) : ToolBarAction
    data object Login : ToolBarAction
    data object Registration : ToolBarAction
    data object MainMenu : ToolBarAction
}
