/*
 * Reloads the provider list from the cached games.
 */
package unnamed

class AllProvidersRefreshing(
    private val providersRepository: ProvidersRepository,
) {
    suspend fun execute() = providersRepository.refresh()
}
