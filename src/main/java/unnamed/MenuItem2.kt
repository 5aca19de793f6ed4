/*
 * An entry of the account settings menu: an action that opens one page (its type says which), or
 * a section grouping entries in one card. A tapped entry is itself the AccountSettingsAction.
 */
package unnamed

sealed interface MenuItem2 : AccountSettingsAction {
    data class MenuAction(val type: MenuItemType, val isHighlighted: Boolean = false) : MenuItem2

    data class MenuSection(val items: List<MenuItem2>) : MenuItem2

    enum class MenuItemType {
        VERIFICATION,
        CHANGE_PASSWORD,
        COMMUNICATIONS,
        LIMITS,
        SELF_EXCLUSION,
        DELETE_ACCOUNT,
    }
}
