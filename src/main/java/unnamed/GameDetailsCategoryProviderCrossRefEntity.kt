/*
 * Links a game to a category and provider, with a live flag.
 */
package unnamed

data class GameDetailsCategoryProviderCrossRefEntity(
    val id: Long = 0L,

    val gameId: Long,
    val categoryId: Long,
    val providerId: Long,

    val isLive: Boolean,
    val displaySections: String? = null,
)
