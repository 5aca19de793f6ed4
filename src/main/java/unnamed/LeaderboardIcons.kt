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
    val ic_leaderboard = R.drawable.ic_leaderboard
}
