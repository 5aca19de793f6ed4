/*
 * What the main menu shows a kind of user: which account parts are visible and the menu's buttons,
 * one card per group.
 */
package unnamed

data class MainMenuStructure(
    val accountBalanceVisible: Boolean,
    val accountSettingsVisible: Boolean,
    val transactionHistoryVisible: Boolean,
    val casinoBetsVisible: Boolean,
    val sportBetsVisible: Boolean = false,
    val menuButtons: List<List<MainMenuButton>>,
)
