/*
 * Marks that the user has just logged in (the splash, after a valid session) or that the lobby
 * has handled it.
 */
package unnamed

class SetUserJustLoggedInUseCase(
    private val cacheRepository: CacheRepository,
) {
    fun execute(value: Boolean) = cacheRepository.set(value)
}
