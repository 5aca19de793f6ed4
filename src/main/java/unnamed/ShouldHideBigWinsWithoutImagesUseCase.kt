/*
 * Whether the big-wins row leaves out wins whose game has no image (constants' casino_big_wins_filter_missing_images).
 */
package unnamed

class ShouldHideBigWinsWithoutImagesUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend fun execute(): Boolean = runCatching { contentRepository.getCasinoBigWinsFilterMissingImages() }.getOrDefault(false)
}
