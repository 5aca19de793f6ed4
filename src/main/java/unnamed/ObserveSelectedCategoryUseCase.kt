/*
 * The categories other screens ask the casino screen to select.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ObserveSelectedCategoryUseCase(
    private val categoryRepository: CategoryRepository,
) {
    fun execute(): Flow<GameCategory> = categoryRepository.observeSelected()
}
