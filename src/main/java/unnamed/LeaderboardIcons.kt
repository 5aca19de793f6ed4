/*
 * Drawable ids as the decompiled code names them (a table like StyleAttrs), holding the ones the
 * built code reads.
 */
package unnamed

import com.pelvevan.app.R

object LeaderboardIcons {
    @JvmField
    val background_with_rounded_top_corners_10 = R.drawable.background_with_rounded_top_corners_10
    @JvmField
    val ic_keyboard = R.drawable.ic_keyboard
    @JvmField
    val ic_promotions = R.drawable.ic_promotions
    @JvmField
    val ic_menu_right_arrow = R.drawable.ic_menu_right_arrow
    @JvmField
    val ic_leaderboard = R.drawable.ic_leaderboard
    @JvmField
    val ic_cherry = R.drawable.ic_cherry
}
