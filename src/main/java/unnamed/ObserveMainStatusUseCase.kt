package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Use case for observing the main status.
 */
class ObserveMainStatusUseCase(
    private val mainStatusProvider: ConfigSource
) {
    /**
     * Executes the use case and returns the flow of MainStatus.
     */
    fun execute(): Flow<MainStatus> = mainStatusProvider.observeMainStatus()
}
