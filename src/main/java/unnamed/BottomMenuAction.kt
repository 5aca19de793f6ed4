/*
 * What the lobby's bottom menu reports to LobbyViewModel.onBottomMenuAction: a tab tapped
 * (Navigate), a highlight change (Selection) and new content for one tab (Data).
 */
package unnamed

sealed interface BottomMenuAction {
    data class Navigate(val page: Destination) : BottomMenuAction
    data class Selection(val page: Destination, val isSelected: Boolean) : BottomMenuAction
    data class Data(val page: Destination, val data: BottomMenuItemData) : BottomMenuAction
}
