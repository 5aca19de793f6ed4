/*
 * One row of the categories table (CasinoDatabase): a casino category as the category cache keeps
 * it. displaySections and slugAliases are JSON lists kept as text.
 */
package unnamed

data class CategoryEntity(
    val id: Long,
    val slug: String,
    val name: String,
    val bannerUrl: String?,
    val gamesCount: Long,
    val orderId: Long,
    val imageUrl: String?,
    val mobileImageUrl: String?,
    val isLive: Boolean?,
    val displaySections: String?,
    val slugAliases: String,
)
