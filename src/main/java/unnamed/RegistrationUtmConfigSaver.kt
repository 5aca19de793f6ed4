/*
 * Returns registration UTM medium config ids from the cache unless remote is set, else loads the
 * constants and returns what saving them yields.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class RegistrationUtmConfigSaver(
    private val repository: ContentRepositoryImpl,
    private val remote: Boolean,
) {

    suspend operator fun invoke(): Map<String, Long>? {
        if (!remote) {
            // A failing cache read falls back to loading the constants.
            try {
                repository.registrationUtmMediumConfigIdsCache.get()?.let { return it }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops; only other failures are
                // swallowed.
                throw e
            } catch (ignore: Exception) {
            }
        }
        val constants = repository.constantsDataSource.getConstants()
        return repository.saveRegistrationUtmMediumConfigIds(constants.registrationUtmMediumConfigIds)
    }
}
