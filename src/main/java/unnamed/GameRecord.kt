/*
 * A stored game with its provider and its category links, as GameMapper reads it.
 */
package unnamed

data class GameRecord(
    val game: GameDetailsEntity,
    val provider: ProviderEntity?,
    val categoryRefs: List<GameDetailsCategoryProviderCrossRefEntity>,
)
