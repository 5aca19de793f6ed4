/*
 * Style values of the casino lobby: the banner carousel and the category rows of games.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
data class CasinoStyle(
    val bannerStyle: BannerStyle,
    val categoryWithGamesStyle: CategoryWithGamesStyle,
)
