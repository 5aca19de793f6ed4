/*
 * A casino game a bonus is for: its name and the slug the casino knows it by.
 */
package unnamed

data class BonusGame(
    val name: String,
    val slug: String,
)
