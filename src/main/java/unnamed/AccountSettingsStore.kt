/*
 * The account settings menu the brand shows: the account's own pages (verification, security,
 * communication preferences) in one card, the responsible-gaming ones in another, and the account
 * closure when the config offers it.
 */
package unnamed

import unnamed.MenuItem2.MenuAction
import unnamed.MenuItem2.MenuItemType

class AccountSettingsStore(private val uiConfig: UiConfig) {
    fun structure(): AccountSettingsState2 = AccountSettingsState2(
        listOf(
            MenuItem2.MenuSection(
                listOf(
                    MenuAction(MenuItemType.VERIFICATION),
                    MenuAction(MenuItemType.CHANGE_PASSWORD),
                    MenuAction(MenuItemType.COMMUNICATIONS),
                ),
            ),
            MenuItem2.MenuSection(
                listOfNotNull(
                    MenuAction(MenuItemType.LIMITS),
                    MenuAction(MenuItemType.SELF_EXCLUSION),
                    MenuAction(MenuItemType.DELETE_ACCOUNT).takeIf { uiConfig.showDeleteMyAccountButtonInAccountSettings },
                ),
            ),
        ),
    )
}
