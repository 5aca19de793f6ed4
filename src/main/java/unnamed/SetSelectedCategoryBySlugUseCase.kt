/*
 * Asks the casino screen to select the cached category that answers to a slug.
 */
package unnamed

class SetSelectedCategoryBySlugUseCase(
    private val categoryRepository: CategoryRepository,
) {
    suspend fun execute(slug: String) = categoryRepository.setSelected(categoryRepository.getCategoryByType(slug))
}
