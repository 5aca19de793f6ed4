/*
 * A lobby banner: its image and title, where a tap leads (redirectType) and the link path it may carry
 * (GameItemMappingKt builds it from a BannerDto).
 */
package unnamed

data class Banner(
    val id: String,
    val imageUrl: String,
    val title: String,
    val redirectType: GameItemTarget,
    val link: String?,
) {
    sealed interface GameItemTarget {
        data class NumericTarget(val gameId: Long) : GameItemTarget

        data class LinkTarget(val slug: String) : GameItemTarget

        /** The registration banner, shown to signed-out users only. */
        data object RegistrationTarget : GameItemTarget

        data object NoneTarget : GameItemTarget

        data object BetGamesTarget : GameItemTarget

        data class CategoryTarget(val slug: String) : GameItemTarget
    }

    companion object {
        fun mocked() = Banner(id = "1", imageUrl = "", title = "", redirectType = GameItemTarget.NoneTarget, link = null)
    }
}
