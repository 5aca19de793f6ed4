/*
 * The lobby's bottom menu: one item per page in the menu data, in its order, with the item's icon
 * and translated label; the selected item is highlighted and a tap asks to navigate to its page.
 */
package com.pelvevan.app.screens.lobby

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.LiveData
import unnamed.BottomMenuAction
import unnamed.BottomMenuItemData
import unnamed.Destination
import unnamed.getAppString

@Composable
fun LobbyBottomMenu(
    viewModel: LobbyViewModel,
    buttonsPropsFlow: LiveData<Map<Destination, BottomMenuItemData>>,
    onAction: (BottomMenuAction) -> Unit,
) {
    val items by buttonsPropsFlow.observeAsState(emptyMap())
    NavigationBar {
        items.forEach { (page, item) ->
            NavigationBarItem(
                selected = item.isSelected,
                onClick = { onAction(BottomMenuAction.Navigate(page)) },
                icon = { Icon(painterResource(item.icon), contentDescription = null) },
                label = { Text(getAppString(item.stringId)) },
            )
        }
    }
}
