/*
 * Reads the app constants (restapi/v1/constants). The answer is kept for the process; a forced
 * refresh, or a first call, fetches them again. The lobby forces a refresh when it loads remote
 * values and after a pending limit is confirmed or cancelled.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GetRemoteConstantsUseCase(
    private val constantsDataSource: ConstantsDataSource,
) {
    private val mutex = Mutex()

    @Volatile
    private var cached: ConstantDataDto? = null

    suspend fun execute(forceRefresh: Boolean): ConstantDataDto = mutex.withLock {
        val current = cached
        if (!forceRefresh && current != null) {
            current
        } else {
            constantsDataSource.getConstants().also { cached = it }
        }
    }

    /** The constants last read, without a request (null before the first); CaptchaRoutesStorage's fallback. */
    fun get(): ConstantDataDto? = cached
}
