/*
 * One tab of the lobby's bottom menu: its label key, icon, whether it is the highlighted tab, and
 * whether its content changed since it was shown (the menu tab is marked so when another tab's
 * data is replaced).
 */
package unnamed

import androidx.annotation.DrawableRes

data class BottomMenuItemData(
    val stringId: String,
    @DrawableRes val icon: Int,
    val isSelected: Boolean = false,
    val isUpdated: Boolean = false,
)
