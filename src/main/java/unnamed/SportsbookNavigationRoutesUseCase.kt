/*
 * Passes sportsbook navigation route requests to the content repository, either once or as a
 * stream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class SportsbookNavigationRoutesUseCase(
    private val repository: ContentRepository
) {
    suspend fun execute(): SportsbookPaths = repository.getSportsbookNavigationRoutes()
    fun observe(): Flow<SportsbookPaths> = repository.observeSportsbookNavigationRoutes()
}
