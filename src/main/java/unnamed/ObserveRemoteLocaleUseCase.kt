/*
 * Returns the repository's shared flow of the selected remote locale unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

class ObserveRemoteLocaleUseCase(
    private val contentRepository: ContentRepository,
) {
    fun execute(): SharedFlow<Locale2> {
        return contentRepository.observeSelectedRemoteLocale()
    }
}
